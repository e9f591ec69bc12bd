/*
 * Turns the source store's audio state into audio track and audio quality events, choosing its
 * input by session connection state. When connected it collects the available and selected tracks;
 * when disconnected it collects the playing period's tracks together with that period's audio
 * selection. Both paths feed emitTrackChanges, which diffs the new tracks and the active track's
 * qualities against the fields tracks, audioTracks and audioQualities. The collector then
 * overwrites those fields, so each emission is compared with the one before it. Only one collector
 * runs at a time, because each branch cancels the other's job before launching its own.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.emitter.EventEmitter3
import com.bitmovin.player.core.loading.CombinedPeriodMatcher
import com.bitmovin.player.core.session.ConnectionState
import com.bitmovin.player.core.store.SourceStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * An [AudioTrackController] emits audio track and audio quality events when the available audio tracks change.
 */
internal class AudioTrackController(
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
) : Disposable {

    private val scope = scopeProvider.createMainScope()

    /**
     * Holds the last reported tracks with their qualities from the disconnected path; the
     * connected path empties it and keeps its tracks in audioTracks instead.
     */
    private var tracks: Map<AudioTrack, List<AudioQuality>> = mapOf()
    private var audioTracks: List<AudioTrack> = listOf()
    /**
     * Holds the qualities of the last active track; emitQualityChanges diffs against this before
     * the collectors replace it.
     */
    private var audioQualities: List<AudioQuality> = listOf()

    private var connectJob: Job? = null
    private var disconnectJob: Job? = null

    init {
        scope.launch {
            store.sessionState().connectionState().flow()
                .collect {
                    // States other than Connected and Disconnected leave the running collector
                    // untouched.
                    when (it) {
                        ConnectionState.Connected -> {
                            connectJob?.cancel()
                            disconnectJob = scope.launch {
                                collectAudioTrackChanges()
                            }
                        }

                        ConnectionState.Disconnected -> {
                            disconnectJob?.cancel()
                            connectJob = scope.launch {
                                collectTrackStateFlow()
                            }
                        }

                        else -> Unit
                    }
                }
        }
    }

    private suspend fun collectAudioTrackChanges() {
        combine(
            store.sourceState().availableAudioTracks().flow(),
            store.sourceState().selectedAudioTrack().flow(),
        ) { availableTracks, activeTrack ->
            availableTracks to activeTrack
        }
            .collect { (availableTracks, activeTrack) ->
                val tracks = availableTracks
                    .associateWith { emptyList<AudioQuality>() }
                // Emit before updating the fields, since the diff reads them as the previous
                // state. Tracks carry empty quality lists here, so any qualities left from the
                // disconnected path are reported removed.
                emitTrackChanges(tracks, activeTrack)
                this@AudioTrackController.tracks = emptyMap()
                audioTracks = availableTracks
                audioQualities = listOf()
            }
    }

    private suspend fun collectTrackStateFlow() {
        combine(
            store.sourceState().playingPeriod().flow(),
            store.sourceState().periodAudioTracks().flow(),
            store.sourceState().audioSelections().flow(),
        ) { periodUid, tracks, states ->
            val matchingUid = tracks.keys.firstOrNull {
                CombinedPeriodMatcher.matches(it, periodUid)
            }
            val matchingTracks = matchingUid?.let(tracks::get).orEmpty()
            val state = matchingUid?.let { states[it] }
            matchingTracks to state
        }
            .collect { (matchingTracks, state) ->
                emitTrackChanges(matchingTracks, state?.audioTrack())
                tracks = matchingTracks
                audioTracks = listOf()
                audioQualities = if (state != null) {
                    matchingTracks[state.audioTrack()].orEmpty()
                } else {
                    listOf()
                }
            }
    }

    private fun emitTrackChanges(
        tracks: Map<AudioTrack, List<AudioQuality>>,
        activeTrack: AudioTrack?,
    ) {
        // Example: previously {A, B} and now {B, C} gives removed {A}, added {C}, and one
        // AudioTracksChanged from [A, B] to [B, C].
        val mergedTracks = getMergedTracks()
        val removedTracks = mergedTracks.filterKeys { !tracks.containsKey(it) }
        val addedTracks = tracks.filterKeys { !mergedTracks.containsKey(it) }
        // Read once so that every added and removed event in this pass carries the same playback
        // time.
        val currentPeriodTimeMs = store.playbackState.playbackTime().value.toDouble()

        for (track in removedTracks.keys) {
            eventEmitter.emit(SourceEvent.AudioTrackRemoved(track))
            eventEmitter.emit(
                SourceEvent.AudioRemoved(
                    track,
                    currentPeriodTimeMs,
                ),
            )
        }

        for (track in addedTracks.keys) {
            eventEmitter.emit(SourceEvent.AudioTrackAdded(track))
            eventEmitter.emit(
                SourceEvent.AudioAdded(
                    track,
                    currentPeriodTimeMs,
                ),
            )
        }

        if (removedTracks.isNotEmpty() || addedTracks.isNotEmpty()) {
            eventEmitter.emit(
                SourceEvent.AudioTracksChanged(
                    mergedTracks.keys.toList(),
                    tracks.keys.toList(),
                ),
            )
        }

        // A null active track, or one absent from tracks, yields an empty list and so removes all
        // current qualities.
        emitQualityChanges(activeTrack?.let(tracks::get).orEmpty())
    }

    private fun emitQualityChanges(qualities: List<AudioQuality>) {
        // List subtraction drops every occurrence of each element of the other list; old [q1, q2]
        // and new [q2, q3] give removed [q1] and added [q3].
        val removedQualities = audioQualities - qualities
        val addedQualities = qualities - audioQualities

        for (quality in removedQualities) {
            eventEmitter.emit(SourceEvent.AudioQualityRemoved(quality))
        }

        for (quality in addedQualities) {
            eventEmitter.emit(SourceEvent.AudioQualityAdded(quality))
        }

        if (removedQualities.isNotEmpty() || addedQualities.isNotEmpty()) {
            eventEmitter.emit(
                SourceEvent.AudioQualitiesChanged(
                    audioQualities,
                    qualities,
                ),
            )
        }
    }

    /**
     * Union of both fields; on a duplicate key, the empty list from audioTracks wins.
     */
    private fun getMergedTracks(): Map<AudioTrack, List<AudioQuality>> {
        return tracks + audioTracks.associateWith { emptyList() }
    }

    /**
     * Cancelling the scope also stops the connection collector and whichever child job is running.
     */
    override fun dispose() {
        scope.cancel()
    }
}
