/*
 * Closed set of renderer events. A codec fallback carries the failed codec, its initialization
 * error and the replacement codec. A frame-rendered signal carries no data. Decoded metadata
 * carries its media period and the renderer's index.
 */
package com.bitmovin.player.core.renderer

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.source.MediaSource
import e2.L_2

internal sealed interface RendererEvent {
    data class CodecFallback(
        val failedCodecInfo: MediaCodecInfo,
        val failedException: MediaCodecRenderer.DecoderInitializationException,
        val fallbackCodecInfo: MediaCodecInfo,
    ) : RendererEvent

    data object FrameRendered : RendererEvent

    data class MetadataDecoded(
        val metadata: L_2,
        val mediaPeriodId: MediaSource.MediaPeriodId,
        val rendererIndex: Int,
    ) : RendererEvent
}
