/*
 * Extends media3's MediaCodecAudioRenderer with two overrides. One reports a codec fallback to the
 * listener with this renderer's track type, and the other replaces enableMayRenderStartOfStream
 * with an empty body. All constructor arguments except the listener go straight to the base class.
 */
package com.bitmovin.player.core.renderer

import android.content.Context
import android.os.Handler

import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector

internal class ReportingAudioRenderer(
    context: Context,
    codecAdapterFactory: MediaCodecAdapter.Factory,
    mediaCodecSelector: MediaCodecSelector,
    enableDecoderFallback: Boolean,
    eventHandler: Handler?,
    eventListener: AudioRendererEventListener?,
    audioSink: AudioSink,
    private val onInternalRendererReporting: EventListener2
) : MediaCodecAudioRenderer(
    context,
    codecAdapterFactory,
    mediaCodecSelector,
    enableDecoderFallback,
    eventHandler,
    eventListener,
    audioSink,
) {
    /**
     * Because the body is empty, whatever the inherited method does is not run.
     */
    override fun enableMayRenderStartOfStream() {
        // Intentionally a no-op.
    }

    override fun onFallbackOnCodecErrorBitmovin(
        failedCodecInfo: MediaCodecInfo,
        failedException: MediaCodecRenderer.DecoderInitializationException,
        fallbackCodecInfo: MediaCodecInfo?,
    ) {
        // Reports only when a fallback codec exists; a failure without one returns silently.
        if (fallbackCodecInfo == null) {
            return
        }
        onInternalRendererReporting.onEvent(trackType, RendererEvent.CodecFallback(
            failedCodecInfo = failedCodecInfo,
            failedException = failedException,
            fallbackCodecInfo = fallbackCodecInfo
        ))
    }
}
