/*
 * Content item for one video with optional title, profile title, description, duration and image;
 * toString prints it as Video.
 */
package app.ui.items

import kotlin.time.Duration

data class VideoItem(
    val sophoraId: String,
    val title: String?,
    val profileTitle: String?,
    val description: String?,
    val duration: Duration?,
    override val imageUrl: ImageVariantUrl?
) : ContentItem {
    override fun toString(): String =
        "Video(sophoraId=$sophoraId, title=$title, profileTitle=$profileTitle, description=$description, duration=$duration, imageUrl=$imageUrl)"
}
