package pages

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

/**
 * The content of an information page of the app graph: [kind] 1 the imprint, 0 the contact page.
 * [onBack] leaves the page.
 */
@Suppress("unused")
class PageContent(
    val onBack: () -> Unit,
    val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The page composables are not in the build yet; until they come in, the page shows
        // nothing.
    }
}
