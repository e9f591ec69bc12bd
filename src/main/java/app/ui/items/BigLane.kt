/*
 * Holds one large lane: its id, title, optional description and image, the content items it shows,
 * and its position among the lanes.
 */
package app.ui.items

import java.util.ArrayList

/**
 * Items is a mutable ArrayList, so changing it later changes equals, hashCode and toString.
 */
data class BigLane(
    val sophoraId: String,
    val title: String,
    val description: String?,
    val laneImageUrl: ImageVariantUrl?,
    val items: ArrayList<ContentItem>,
    val laneIndex: Int
) : Lane {
    // This lane never has a top line
    override fun toString(): String =
        "Big(sophoraId=$sophoraId, title=$title, topLine=null, description=$description, laneImageUrl=$laneImageUrl, items=$items, laneIndex=$laneIndex)"
}
