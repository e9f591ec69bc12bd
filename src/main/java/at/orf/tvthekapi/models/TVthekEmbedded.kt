/*
 * Groups an optional subtitle with a required segment list and image set.
 */
package at.orf.tvthekapi.models

import J8.Json
import J8.JsonClass

@JsonClass(generateAdapter = true)
data class TVthekEmbedded(
    @Json(name = "subtitle") val subtitle: TVthekSubtitle?,
    val segments: List<TVthekEpisodeSegment>,
    val image: TVthekImages
)
