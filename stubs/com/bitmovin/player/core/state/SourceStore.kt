// Stand-in for the video player SDK's internal per-source store as its buffer level providers read it: the session's connection, the source's buffered ranges and the playhead.
package com.bitmovin.player.core.state

import com.bitmovin.player.core.buffer.VastAdDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class SourceStore {
    /** Nothing is buffered at first: both ranges are empty. */
    class BufferState {
        private val audioBuffer = MutableStateFlow(VastAdDetails(null, null))
        private val videoBuffer = MutableStateFlow(VastAdDetails(null, null))
        fun audioBuffer(): StateFlow<VastAdDetails> = audioBuffer
        fun videoBuffer(): StateFlow<VastAdDetails> = videoBuffer
    }

    /** The playhead (s) starts at 0 and no source is active. */
    class PlaybackState {
        private val playheadTime = MutableStateFlow(0.0)
        private val activeSourceId = MutableStateFlow<String?>(null)
        fun playheadTime(): StateFlow<Double> = playheadTime
        fun activeSourceId(): StateFlow<String?> = activeSourceId
    }

    private val sessionState = SessionState()
    private val bufferState = BufferState()
    val playbackState = PlaybackState()

    fun sessionState(): SessionState = sessionState
    fun bufferState(): BufferState = bufferState
}
