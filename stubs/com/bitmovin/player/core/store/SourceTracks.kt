// Stand-in for the video player SDK's internal track state of a source as its track updater reads it.
package com.bitmovin.player.core.store

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.core.loading.CombinedPeriodId

internal class SourceTracks {
    /** Each period's audio tracks with their qualities; none at first. */
    val periodAudioFormats = StoreValue<Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>>>(emptyMap())
}
