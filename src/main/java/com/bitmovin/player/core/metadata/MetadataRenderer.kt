/*
 * Renderer that hands each decoded metadata item to an optional callback, together with the media
 * period of the stream it is currently fed. onStreamChanged records that period, and
 * bitmovinOnMetadataDecoded reads it. Metadata decoded before the first stream change is dropped.
 */
package com.bitmovin.player.core.metadata

import android.os.Looper
import androidx.media3.exoplayer.source.MediaSource
import e2.L_2
import e2.q_2
import r2.a_2
import r2.b_2
import r2.c_2

internal class MetadataRenderer(
    output: b_2,
    looper: Looper?,
    decoderFactory: a_2,
    decodeOnly: Boolean,
    private val metadataCallback: ((L_2, period: MediaSource.MediaPeriodId) -> Unit)?,
) : c_2(output, looper, decoderFactory, decodeOnly) {

    /**
     * Null until the first onStreamChanged call. After that it holds the latest period, and each
     * later stream change replaces it.
     */
    private var mediaPeriodId: MediaSource.MediaPeriodId? = null

    override fun bitmovinOnMetadataDecoded(metadata: L_2) {
        // Metadata is only reported once the media period it belongs to is known
        mediaPeriodId?.let {
            metadataCallback?.invoke(metadata, it)
        }
    }

    override fun enableMayRenderStartOfStream() {
        // Intentionally left empty.
    }

    /**
     * Returns 10_000 no matter what position or elapsed time is passed in.
     */
    fun getDurationToProgressUs(positionUs: Long, elapsedRealtimeUs: Long): Long {
        // Progress every 10 ms (value is in microseconds).
        return 10_000L
    }

    override fun onStreamChanged(
        formats: Array<q_2>,
        startPositionUs: Long,
        offsetUs: Long,
        mediaPeriodId: MediaSource.MediaPeriodId,
    ) {
        // The superclass update runs first; the period is stored only after it returns.
        super.onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId)
        this.mediaPeriodId = mediaPeriodId
    }

    override fun setPlaybackSpeed(currentPlaybackSpeed: Float, targetPlaybackSpeed: Float) {
        // Intentionally left empty.
    }
}
