// Stand-in for the video player SDK's internal per-source store (the state shape its track parts read).
package com.bitmovin.player.core.store

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.core.live.TimeWindow
import com.bitmovin.player.core.loading.CombinedPeriodId
import com.bitmovin.player.core.loading.PeriodUid
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

internal interface SourceStore {
    val state: SourceState
    val playbackState: PlaybackState
    val tracks: SourceTracks

    fun sessionState(): SessionState
    fun sourceState(): SourceState
    fun <T : Any> getSourceState(type: KClass<T>, sourceId: String): T

    fun dispatch(action: SourceAction)
}

/** The periods a source knows of, from its timeline and from elsewhere. */
internal interface SourceState {
    val knownPeriods: StateFlow<Map<CombinedPeriodId, Any?>>
    val extraPeriods: StateFlow<Map<CombinedPeriodId, Any?>>

    fun availableAudioTracks(): StoreValue<List<AudioTrack>>
    fun selectedAudioTrack(): StoreValue<AudioTrack?>
    fun playingPeriod(): StoreValue<PeriodUid?>
    fun periodAudioTracks(): StoreValue<Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>>>
    fun audioSelections(): StoreValue<Map<CombinedPeriodId, AudioSelection>>
    fun selectedAudioQuality(): StoreValue<AudioQuality?>

    val timeWindow: StoreValue<TimeWindow?>
    val targetLatency: StoreValue<Double?>
}
