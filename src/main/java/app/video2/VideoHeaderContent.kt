/*
 * Renders the video information header for the fixed SAMPLE_VIDEO in a full-width column that
 * scrolls vertically and has 24dp of padding. The layout is vertical only when the window size
 * class is ExtraSmall. The favorites feature is turned off, the share button is hidden and the
 * favorite state is fixed at not favorite.
 */
package app.video2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ScreenSizeClass as WindowSizeClass
import app.ui.compose.WindowSizeProvider
import app.ui.items.ShowFavoriteUi

@Composable
fun VideoHeaderContent(
    orientation: Orientation,
) {
    val windowSizeClass = WindowSizeProvider.windowSizeClass.current

    val video = SAMPLE_VIDEO
    VideoInformation(
        video = video,
        isVerticalLayout = windowSizeClass == WindowSizeClass.ExtraSmall,
        isFavoritesFeatureToggle = false,
        onShoreMoreButtonClick = {

        },
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(24.dp),
        favoriteUiState = ShowFavoriteUi(
            isFavorite = false,
            onClick = { }
        ),
        showShareButton = false
    )
}
