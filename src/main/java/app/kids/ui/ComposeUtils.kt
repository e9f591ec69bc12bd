/*
 * Renders a profile page from its view model's state and converts a profile into a lane of video
 * items, and also holds the favourite toggle helpers. renderProfileRoute collects uiState, so each
 * new state redraws the page, and both back and video links go out through the callbacks it is
 * given. toLaneModel maps each video to a VideoItem, turning durationInSeconds into a Duration: 90
 * becomes 1m30s, and null stays null. toImageVariantUrl picks the image URL for each ratio.
 */
package app.kids.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.content.Profile
import app.navigation.routes.AppVideo
import app.profile.ProfileContent
import app.profile.ProfileError
import app.profile.ProfileLoading
import app.profile.ProfileViewModel
import app.ui.items.ShowFavoriteUi
import io.sentry.compose.SentryModifier.sentryTag
import io.sentry.config.a_2
import app.content.TeaserImage
import app.ui.items.ContentItem
import app.ui.items.ImageVariantUrl
import app.ui.items.VideoItem
import app.ui.items.VideoLane
import kotlin.time.Duration.Companion.seconds

object ComposeUtils {
    /**
     * The profile page: its title, the favourite toggle, and its videos; a video opens through
     * [onOpen]. While loading it shows nothing; a failed load shows the error.
     */
    @JvmStatic
    fun renderProfileRoute(
        profileId: String,
        onBack: () -> Any?,
        onOpen: (Any?) -> Any?,
        viewModel: ProfileViewModel,
        composer: Composer,
        changed: Int,
    ) {
        // The true argument never changes, so the back handler is never switched off from here;
        // onBack's result is dropped.
        ComposeHelpers.BackHandlerEffect(true) { onBack() }
        when (val state = viewModel.uiState.collectAsState().value) {
            ProfileLoading -> Unit
            is ProfileError -> a_2.I(state.error, null)
            is ProfileContent -> Column(Modifier.sentryTag("Profile-$profileId")) {
                // The title comes first, then the toggle, then one pressable text per video, all
                // in one Column tagged with the profile id for Sentry. The toggle appears only for
                // ShowFavoriteUi; the new checked value it reports is ignored, and
                // favorite.onClick decides what changes.
                Text(state.lane.title)
                (state.favoriteUiState as? ShowFavoriteUi)?.let { favorite ->
                    app.video2.AppToggleButton(app.video2.favoriteToggleIcons(), "", favorite.isFavorite, { favorite.onClick() })
                }
                // Only VideoItem entries get a row and other lane items are skipped; a video
                // without a title still gets a pressable empty row.
                for (video in state.lane.items.filterIsInstance<VideoItem>()) {
                    // Each row opens the video by its sophoraId through onOpen, which
                    // ProfileRouteContent sends to the app's stack.
                    Text(video.title.orEmpty(), Modifier.clickable { onOpen(AppVideo(video.sophoraId)) })
                }
            }
        }
    }

    /** The profile as one lane of its videos. */
    @JvmStatic
    fun toLaneModel(profile: Profile): VideoLane =
        VideoLane(
            profile.sophoraId,
            profile.title,
            ArrayList<ContentItem>(
                profile.videos.map { video ->
                    VideoItem(
                        video.sophoraId,
                        video.title,
                        video.profileInfo?.title,
                        video.description,
                        video.durationInSeconds?.seconds,
                        video.teaserImage.toImageVariantUrl(),
                    )
                },
            ),
            0,
            profile.description,
            profile.teaserImage.toImageVariantUrl(),
        )

    // The feed names each image size by its ratio.
    private fun TeaserImage?.toImageVariantUrl(): ImageVariantUrl? = this?.let { image ->
        fun url(name: String) = image.variants.firstOrNull { it.name == name && it.url.isNotBlank() }?.url
        // url takes the first variant with exactly that name and a non-blank URL, so a blank
        // variant is skipped in favour of a later one of the same name. A ratio with no such
        // variant gives null for that slot, and a null image gives no ImageVariantUrl at all.
        ImageVariantUrl(url("kids_16_9"), url("kids_2_3"), url("kids_4_3"))
    }

    /** The favourite toggle's two icons (the same pair the poster lane's favourite button uses). */
    @JvmStatic
    fun rememberIconPair(composer: Composer): app.video2.ToggleIcons = app.video2.favoriteToggleIcons()

    /**
     * The favourite icon toggle with its defaults: what its current icon says, pressable. Size,
     * colour and the two trailing slots don't change what it shows; [flag] is false at every call,
     * and what it switches isn't told.
     */
    @JvmStatic
    fun renderToggleWithDefaults(
        onCheckedChange: (Boolean) -> Unit, isChecked: Boolean, icons: app.video2.ToggleIcons, modifier: Modifier,
        flag: Boolean, size: iconbutton.IconButtonSize, color: Long, slot1: Any?, slot2: Any?, composer: Composer, changed: Int,
    ) = app.video2.AppToggleButton(icons, "", isChecked, onCheckedChange, modifier)
}
