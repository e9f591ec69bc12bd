/*
 * Adapts a no-argument content function to the (AnimatedContentScope, NavBackStackEntry) shape a
 * navigation destination expects, discarding both arguments on every call.
 */
package screens

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

/** A destination's content that takes neither scope nor entry; [kind] only tells the call sites apart. */
class ContentLambda(
    private val content: () -> Unit,
    private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = content()
}
