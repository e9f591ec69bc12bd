// Stand-in for the video player SDK's internal playback state as its parts read it: each value is a store value.
package com.bitmovin.player.core.store

import com.bitmovin.player.core.playback.BufferingState
import com.bitmovin.player.core.playback.Playback
import com.bitmovin.player.core.playback.PlayerState2
import com.bitmovin.player.core.playback.PlayheadMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class PlaybackState {
    /** The playback time in the current period (ms). */
    private val playbackTime = StoreValue(0L)

    fun playbackTime(): StoreValue<Long> = playbackTime

    /** The id of each source as it becomes the one played; none at first. */
    val sourceIds = StoreValue<String>()

    /** The same ids, under the name the cast track syncer reads: the active source's id. */
    fun activeSourceId(): StoreValue<String> = sourceIds

    /** The measured live latency (s); none until measured. */
    val latencies = StoreValue<Double>()

    /** The player's state; none until the player reports one. */
    val playerState = StoreValue<PlayerState2>()

    /** The same player state, under the name the playback state listener reads. */
    val playState: StoreValue<PlayerState2> get() = playerState

    /** The player's current time (s). */
    val currentTime = StoreValue(0.0)

    /** Nothing is buffered at first. */
    val bufferingState = StoreValue(BufferingState.Buffering)

    /** The main content's progress; none until the player reports it. */
    private val playback = StoreValue<Playback>()

    fun getPlayback(): StoreValue<Playback> = playback

    /** What the playhead does: it plays until a seek or time shift is asked for. */
    val playheadMode = StoreValue<PlayheadMode>(PlayheadMode.Playing)

    /** The ids of the playlist's sources in play order; none at first. */
    private val sourceOrder = MutableStateFlow(emptyList<String>())

    fun stateFlow(): StateFlow<List<String>> = sourceOrder
}
