/*
 * Computes forward and backward buffer durations for one source from the buffered range held in
 * the source store, paired with target levels from the load control. Each query reads the current
 * video or audio range, measures how far it reaches from the playhead, and wraps that distance in
 * a BufferLevel.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.core.exoplayer.BufferLoadControl
import com.bitmovin.player.core.state.SourceStore

internal class LocalBufferLevelProvider(
    private val sourceId: String,
    private val store: SourceStore,
    private val loadControl: BufferLoadControl,
) : BufferLevelProvider {

    private val audioBufferInfo: VastAdDetails
        get() = store.bufferState().audioBuffer().value

    private val videoBufferInfo: VastAdDetails
        get() = store.bufferState().videoBuffer().value

    /**
     * Sources other than the active one are measured against position 0.0, so their forward level
     * is simply the buffer end.
     */
    private val currentPlaybackPosition: Double
        get() = if (isActiveSource) {
            store.playbackState.playheadTime().value
        } else {
            0.0
        }

    private val isActiveSource: Boolean
        get() = store.playbackState.activeSourceId().value == sourceId

    /**
     * A null position yields 0.0 and negative distances are clamped to 0.0; e.g. playhead 10.0
     * with start 4.0 gives 6.0, while start 12.0 gives 0.0.
     */
    private fun Double?.toSafeBackwardDuration(): Double =
        this?.let { (currentPlaybackPosition - it).coerceAtLeast(0.0) } ?: 0.0

    private fun Double?.toSafeForwardDuration(): Double =
        this?.let { (it - currentPlaybackPosition).coerceAtLeast(0.0) } ?: 0.0

    private fun createBackwardBufferLevel(type: MediaType) = BufferLevel(
        when (type) {
            MediaType.Video -> videoBufferInfo.bufferStart().toSafeBackwardDuration()
            MediaType.Audio -> audioBufferInfo.bufferStart().toSafeBackwardDuration()
        },
        loadControl.backwardTargetLevel(),
        type,
        BufferType.BackwardDuration
    )

    private fun createForwardBufferLevel(type: MediaType) = BufferLevel(
        when (type) {
            MediaType.Video -> videoBufferInfo.bufferEnd().toSafeForwardDuration()
            MediaType.Audio -> audioBufferInfo.bufferEnd().toSafeForwardDuration()
        },
        loadControl.forwardTargetLevel(),
        type,
        BufferType.ForwardDuration
    )

    override fun getLevel(type: BufferType, media: MediaType): BufferLevel =
        when (type) {
            BufferType.ForwardDuration -> createForwardBufferLevel(media)
            BufferType.BackwardDuration -> createBackwardBufferLevel(media)
        }
}
