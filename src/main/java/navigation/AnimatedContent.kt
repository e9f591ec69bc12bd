/*
 * Adapts a composable lambda that takes scope and entry to the navigation content signature by
 * supplying the current composer.
 */
package navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry

/**
 * Runs a destination's [content] inside the transition between destinations; the transition
 * itself is a plain value, so the content shows at once. [kind] only tells the call sites apart.
 */
@Suppress("unused")
class AnimatedContent(
    val content: ComposableLambda,
    val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Changed flags of 0 mean nothing about scope or entry is known, so the lambda compares
        // them itself.
        content(scope, entry, Composer.current, 0)
    }
}
