package app.kids.ui

import app.content.Profile
import app.content.TeaserImage
import app.ui.items.ContentItem
import app.ui.items.ImageVariantUrl
import app.ui.items.VideoItem
import app.ui.items.VideoLane
import kotlin.time.Duration.Companion.seconds

object ComposeUtils {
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
        ImageVariantUrl(url("kids_16_9"), url("kids_2_3"), url("kids_4_3"))
    }
}
