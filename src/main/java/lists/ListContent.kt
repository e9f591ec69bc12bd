package lists

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

/**
 * The content of a section of the app graph: a list whose entries open other routes through
 * [onOpen] and [onOpenOther]. [onBack] leaves it; [kind] only tells the call sites apart.
 */
@Suppress("unused")
class ListContent(
    val onBack: () -> Unit,
    val onOpen: (Any) -> Unit,
    val onOpenOther: (Any) -> Unit,
    val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The section screen's composables are not in the build yet; until they come in, the
        // destination shows nothing.
    }
}
