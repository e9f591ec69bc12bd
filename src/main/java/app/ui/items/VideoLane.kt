/*
 * Lane of video items whose description and lane image are optional and default to null.
 */
package app.ui.items

import java.util.ArrayList

data class VideoLane(
    val sophoraId: String,
    val title: String,
    val items: ArrayList<ContentItem>,
    val laneIndex: Int,
    val description: String? = null,
    val laneImageUrl: ImageVariantUrl? = null
) : Lane {
    /**
     * Declared in the body, so it stays null and is left out of equals, hashCode and copy.
     */
    val topLine: String? = null

    override fun toString(): String =
        "Video(sophoraId=$sophoraId, title=$title, items=$items, laneIndex=$laneIndex, topLine=$topLine, description=$description, laneImageUrl=$laneImageUrl)"
}
