/*
 * Groups a profile's id, title, teaser image, share url and description with its videos.
 */
package app.content

data class Profile(
    val sophoraId: String,
    val title: String,
    val teaserImage: TeaserImage,
    val shareUrl: String,
    val description: String?,
    val videos: ArrayList<Video>,
)
