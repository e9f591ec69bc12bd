/*
 * Extends media3's DefaultRenderersFactory so that the renderers it creates report to the injected
 * listener. Its video creation method returns CodecWorkaroundVideoRenderer, its audio creation
 * method returns ReportingAudioRenderer, and metadata goes through a MetadataRenderer whose
 * callback forwards each item. The base class's build methods are reused with the constructor
 * flags substituted, so one factory instance yields renderers with the same device list, reuse
 * reasons and flags every time.
 */
package com.bitmovin.player.core.renderer

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.media3.common.C
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener

import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.ForceReuseVideoCodecReason
import com.bitmovin.player.core.event.EventEmitter2
import com.bitmovin.player.core.metadata.MetadataRenderer

internal class BitmovinRenderersFactory(
    context: Context,
    private val eventEmitter: EventEmitter2,
    private val onInternalRendererReporting: EventListener2,
    private val devicesThatRequireSurfaceWorkaround: List<DeviceDescription>,
    private val videoEnabled: Boolean,
    private val audioEnabled: Boolean,
    private val forceReuseVideoCodecReasons: Set<ForceReuseVideoCodecReason>
) : DefaultRenderersFactory(context) {

    /**
     * Passes the factory-held emitter, device list, listener and reuse reasons ahead of the
     * arguments media3 supplies, so every video renderer it creates shares them.
     */
    override fun createMediaCodecVideoRenderer(
        context: Context,
        codecAdapterFactory: MediaCodecAdapter.Factory,
        mediaCodecSelector: MediaCodecSelector,
        allowedJoiningTimeMs: Long,
        enableDecoderFallback: Boolean,
        eventHandler: Handler,
        eventListener: VideoRendererEventListener,
        maxDroppedFramesToNotify: Int
    ): CodecWorkaroundVideoRenderer =
        CodecWorkaroundVideoRenderer(
            eventEmitter = eventEmitter,
            devicesThatRequireSurfaceWorkaround,
            onInternalRendererReporting,
            forceReuseVideoCodecReasons,
            context,
            codecAdapterFactory,
            mediaCodecSelector,
            allowedJoiningTimeMs,
            enableDecoderFallback,
            eventHandler,
            eventListener,
            maxDroppedFramesToNotify
        )

    /**
     * Ignores the caller's enableDecoderFallback and passes audioEnabled in that position to the
     * base implementation, forwarding everything else unchanged. With audioEnabled false, the base
     * builds its audio renderers with that argument set to false.
     */
    override fun buildAudioRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        audioSink: AudioSink,
        eventHandler: Handler,
        eventListener: AudioRendererEventListener,
        out: ArrayList<Renderer>
    ) {
        super.buildAudioRenderers(
            context,
            extensionRendererMode,
            mediaCodecSelector,
            audioEnabled,
            audioSink,
            eventHandler,
            eventListener,
            out
        )
    }

    /**
     * Follows the same pattern as buildAudioRenderers, with videoEnabled taking the place of the
     * incoming enableDecoderFallback argument.
     */
    override fun buildVideoRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        eventHandler: Handler,
        eventListener: VideoRendererEventListener,
        allowedVideoJoiningTimeMs: Long,
        out: ArrayList<Renderer>
    ) {
        super.buildVideoRenderers(
            context,
            extensionRendererMode,
            mediaCodecSelector,
            videoEnabled,
            eventHandler,
            eventListener,
            allowedVideoJoiningTimeMs,
            out
        )
    }


    /**
     * Returns the reporting subclass instead of a plain MediaCodecAudioRenderer, passing the
     * media3 arguments through and adding the listener last.
     */
    override fun createMediaCodecAudioRenderer(
        context: Context,
        codecAdapterFactory: MediaCodecAdapter.Factory,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        eventHandler: Handler?,
        eventListener: AudioRendererEventListener?,
        audioSink: AudioSink
    ): MediaCodecAudioRenderer {
        return ReportingAudioRenderer(
            context,
            codecAdapterFactory,
            mediaCodecSelector,
            enableDecoderFallback,
            eventHandler,
            eventListener,
            audioSink,
            onInternalRendererReporting,
        )
    }

    /**
     * Does not call the base implementation, so this MetadataRenderer is the only metadata
     * renderer this override adds.
     */
    override fun buildMetadataRenderers(
        context: Context,
        output: MetadataOutput,
        outputLooper: Looper,
        extensionRendererMode: Int,
        out: ArrayList<Renderer>
    ) {
        // This is read before the add, so it equals the position the new renderer takes. For
        // example, with three renderers already in out it is 3, and every metadata event reports
        // index 3.
        val rendererIndex = out.size
        out.add(
            MetadataRenderer(output, outputLooper, MetadataDecoderFactory.DEFAULT, false) { metadata, mediaPeriodId ->
                onInternalRendererReporting.onEvent(
                    trackType = C.TRACK_TYPE_METADATA,
                    event = RendererEvent.MetadataReceived(
                        metadata = metadata,
                        mediaPeriodId = mediaPeriodId,
                        rendererIndex = rendererIndex
                    )
                )
            }
        )
    }
}
