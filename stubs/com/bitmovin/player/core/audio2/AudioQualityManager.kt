// Stand-in for the video player SDK's internal per-source audio quality manager as its generated factory builds it: it keeps what it is made with.
package com.bitmovin.player.core.audio2

import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.quality.TrackGroupFilter

internal class AudioQualityManager(
    val sourceId: String,
    val sourceProvider: SourceProvider,
    val trackGroupFilter: TrackGroupFilter,
    val deficiencyService: DeficiencyService,
)
