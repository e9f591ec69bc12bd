// Stand-in for the video player SDK's DateRangeMetadata: one HLS date range tag of a stream.
package com.bitmovin.player.api.metadata.daterange

import com.bitmovin.player.api.metadata.Metadata

class DateRangeMetadata(
    val id: String,
    val classLabel: String?,
    val startDate: Double,
    val duration: Double?,
    val plannedDuration: Double?,
    val endOnNext: Boolean,
    val clientAttributes: Map<String, String>,
) : Metadata.Entry {
    override val type get() = "DATERANGE"
}
