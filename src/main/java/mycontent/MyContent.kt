/*
 * Loads the favourite profiles for the "my content" tab and draws them. MyContentViewModel joins
 * the stored favourite ids with a refresh counter and turns each change into a MyContentState.
 * ProfilesGridHeader and ProfilesGridItems are the top app bar and grid lambdas handed to the grid
 * composable. The restart classes keep the last arguments of the screen, route and grid
 * composables so each can be recomposed on its own.
 */
package mycontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.AppUtils
import at.orf.kids.core.api.models.ProfileInfo
import domain.ContentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import material.PainterIcon
import navigation.NavigationState
import profiles.FavoriteProfileRepository

/** What the "my content" tab shows. */
sealed interface MyContentState

/**
 * This is the initial value until the first load finishes.
 */
object MyContentLoading : MyContentState

class MyContentError(val error: Throwable) : MyContentState

/** The favourite profiles in the feed's order; the header shows the favourites mark when there are any. */
class MyContentLoaded(val profiles: ArrayList<ProfileInfo>, val showFavoriteButton: Boolean) : MyContentState

/** The favourite profiles: loaded again whenever the favourites change or a refresh is asked for. */
@OptIn(ExperimentalCoroutinesApi::class)
class MyContentViewModel(
    private val contentRepository: ContentRepository,
    favorites: FavoriteProfileRepository,
) : ViewModel() {
    /**
     * Only changes to this value matter: each refresh bumps it, which makes combine emit the
     * current ids again.
     */
    private val refreshes = MutableStateFlow(0)

    /**
     * With SharingStarted.Lazily, collection starts with the first collector and runs for the view
     * model's life. mapLatest drops a load that is still running when newer ids arrive.
     */
    val uiState: StateFlow<MyContentState> =
        combine(favorites.observeFavoriteProfileIds(), refreshes) { ids, _ -> ids }
            .mapLatest { ids -> load(ids) }
            .stateIn(viewModelScope, SharingStarted.Lazily, MyContentLoading)

    private suspend fun load(favoriteIds: List<String>): MyContentState = try {
        // The order follows the feed, not the favourites, and ids missing from the feed are
        // dropped. For example, feed A, B, C with favourites C, A, X gives A then C, with the mark
        // shown.
        val profiles = contentRepository.fetchAllProfiles(false).filter { it.sophoraId in favoriteIds }
        // No favourites, or none found in the feed, gives an empty list and no mark.
        MyContentLoaded(ArrayList(profiles), profiles.isNotEmpty())
    } catch (e: Exception) {
        // Any exception from the fetch becomes an error state instead of ending the flow.
        MyContentError(e)
    }

    fun refresh() {
        refreshes.value++
    }
}

/** Loads the favourites again each time the screen comes up, as they may have changed elsewhere. */
@Suppress("UNCHECKED_CAST")
class MyContentInitEffect(private val viewModel: MyContentViewModel, continuation: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * refresh does not suspend, so running this body returns at once.
     */
    private val body: suspend (CoroutineScope) -> Unit = { viewModel.refresh() }

    /**
     * The suspend body is called as a plain two-argument function with the caller's scope and
     * continuation.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, kotlin.coroutines.Continuation<Unit>, Any?>)(scope, continuation as kotlin.coroutines.Continuation<Unit>)
}

/** The grid's header: the fading top app bar with the tab's title. */
class ProfilesGridHeader(
    private val title: String,
    private val scrollBehavior: P.F0,
    private val fadedColor: Long,
    private val color: Long,
    private val showFavoriteButton: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The title slot and the actions slot both ignore their three arguments.
        val titleSlot: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Text(title) }
        // The favourites mark is the tab's own heart icon.
        val actions: (Any?, Any?, Any?) -> Any? = { _, _, _ ->
            PainterIcon(painterResource(2131231684, composer), title, Modifier, 0L, composer, 0)
        }
        // With no favourites, no actions slot is passed, and the last argument changes along with
        // it.
        AppUtils.favoriteButton(
            scrollBehavior, fadedColor, color, null, if (showFavoriteButton) actions else null, titleSlot,
            composer, 0, if (showFavoriteButton) 8 else 24,
        )
    }
}

/** The grid of favourite profiles; a profile opens on press. */
@Suppress("UNCHECKED_CAST")
class ProfilesGridItems(
    private val kind: Int,
    private val items: List<*>?,
    private val gridState: LazyGridState,
    private val onProfileClick: K9.k,
    private val flingBehavior: FlingBehavior,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        // A null list shows an empty grid; the elements are taken to be ProfileInfo.
        val profiles = items.orEmpty() as List<ProfileInfo>
        // Adaptive columns fit as many 160 dp columns as the width allows and share out the rest.
        // For example, a width of 400 dp gives two columns of 200 dp.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(160.dp),
            modifier = Modifier.padding(padding as PaddingValues),
            state = gridState,
            flingBehavior = flingBehavior,
        ) {
            items(profiles.size) { index ->
                val profile = profiles[index]
                // The whole tile is the press target, and it hands the profile itself to
                // onProfileClick.
                Box(Modifier.clickable { onProfileClick(profile) }) { Text(profile.title) }
            }
        }
    }
}

/** Runs the profiles grid again with the arguments it last ran with. */
class ProfilesGridRestart(
    private val items: ArrayList<*>?,
    private val showFavoriteButton: Boolean,
    private val navigationState: NavigationState,
    private val onProfileClick: K9.k,
    private val modifier: e0.l?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Replays the stored grid arguments with bit 0 of changed set; force is not read.
     */
    override fun invoke(composer: Composer, force: Int) = AppUtils.showFavoriteProfilesGrid(
        items, showFavoriteButton, navigationState, onProfileClick, modifier, composer, changed or 1,
    )
}

/** Runs the "my content" screen again with the arguments it last ran with. */
class MyContentScreenRestart(
    private val state: MyContentState?,
    private val navigationState: NavigationState?,
    private val onRefresh: K9.a_2?,
    private val onItemClick: K9.k?,
    private val modifier: e0.l?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Does the same replay for the screen; the stored state may be null.
     */
    override fun invoke(composer: Composer, force: Int) = AppUtils.showMyContentScreen(
        state, navigationState, onRefresh, onItemClick, modifier, composer, changed or 1,
    )
}

/** Runs the "my content" route again with the arguments it last ran with. */
class MyContentRouteRestart(
    private val changed: Int,
    private val kind: Int,
    private val navigationState: NavigationState,
    private val navigateToProfile: K9.k,
    private val modifier: e0.l?,
) : (Composer, Int) -> Unit {
    /**
     * Does the same replay for the route; kind is stored but not passed on.
     */
    override fun invoke(composer: Composer, force: Int) = AppUtils.showMyContentScreenRoute(
        navigationState, navigateToProfile, modifier, composer, changed or 1,
    )
}
