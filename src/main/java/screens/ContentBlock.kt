/*
 * Captures a composable's content, change mask and kind so the composer can call it again; invoke
 * has a branch only for kind 3, so with any other kind it returns without composing anything.
 */
package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.navigation.routes.RouteObserverHost

/**
 * A composable's restart block: the composer reruns the group with the arguments it first had.
 * [kind] picks the composable; kind 3 is RouteObserverHost.ProvideRouteObserver.
 */
class ContentBlock(
    private val content: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // The low bit marks the rerun as forced, so the group doesn't skip.
            3 -> RouteObserverHost.ProvideRouteObserver(content as ComposableLambda, composer, changed or 1)
        }
    }
}
