/*
 * Shows a section as its title plus one clickable line per element, loaded through a
 * SeasonViewModel from Koin. ListContent binds SectionPage to the app graph's section route. The
 * tabs reuse SectionPage with their own profile route.
 */
package lists

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.common.destination
import app.common.label
import app.data.LoadError
import app.data.Loaded
import app.data.toErrorState
import app.model.Destination
import app.model.RouteDestination
import app.navigation.routes.AppProfile
import app.navigation.routes.AppSection
import app.season.SeasonViewModel
import io.sentry.config.a_2
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The section page of the app graph: the section's elements, each opening its video or profile
 * through [onOpen]; a link opens nothing, as in the tabs. [onBack] leaves it; [kind] only tells the call sites apart.
 */
class ListContent(
    val onBack: () -> Unit,
    val onOpen: (Any) -> Unit,
    val onOpenOther: (Any) -> Unit,
    val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Profiles open under AppProfile. Only a RouteDestination reaches onOpen, and only its
        // route is passed.
        SectionPage(entry.toRoute<AppSection>().sectionId, ::AppProfile) { (it as? RouteDestination)?.let { onOpen(it.route) } }
    }
}

/** One section with all its elements (its own page, on the app graph or in a tab). */
fun SectionPage(sectionId: String, profileRoute: (String) -> Any, onOpen: (Destination) -> Unit) {
    // There is one view model per section id: recomposition keeps it, and a new id asks Koin for
    // another.
    val viewModel = remember(sectionId) { GlobalContext.get().get<SeasonViewModel>(parameters = { parametersOf(sectionId) }) }
    // An error is converted with toErrorState and handed to a_2.I; any other state draws nothing.
    when (val state = viewModel.section.collectAsState().value) {
        is Loaded -> Column {
            Text(state.data.title)
            for (element in state.data.elements) {
                // destination may return null, and then the press does nothing. profileRoute
                // decides which graph a profile opens on.
                Text(element.label(), Modifier.clickable { element.destination(profileRoute)?.let(onOpen) })
            }
        }
        is LoadError -> a_2.I(state.toErrorState(), null)
        else -> Unit
    }
}
