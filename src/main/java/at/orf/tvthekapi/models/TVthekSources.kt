/*
 * Holds two VideoSource lists, hls and dash; Moshi generates its JSON adapter.
 */
package at.orf.tvthekapi.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TVthekSources(
    val hls: List<VideoSource>,
    val dash: List<VideoSource>
)
