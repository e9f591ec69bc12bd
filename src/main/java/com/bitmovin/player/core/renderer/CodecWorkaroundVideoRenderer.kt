/*
 * Wraps media3's MediaCodecVideoRenderer with several overrides. Codec reuse decisions go through
 * CodecReuseEvaluator, and a refused reuse is emitted as an info event. The output surface
 * workaround also applies on devices from a configured list. Each rendered frame and each codec
 * fallback is reported to the listener with the renderer's track type. A flag set through
 * setCodecInitAllowed gates codec creation, and turning it off also releases the current codec.
 */
package com.bitmovin.player.core.renderer

import android.content.Context
import android.os.Handler

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener

import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.ForceReuseVideoCodecReason
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.core.event.EventEmitter2

internal class CodecWorkaroundVideoRenderer(
    private val eventEmitter: EventEmitter2,
    private val devicesThatRequireSurfaceWorkaround: List<DeviceDescription>,
    private val onInternalRendererReporting: EventListener2,

    // Use user provided set to decide which reuse evaluation are allowed to force reuse the instance.
    private val forceReuseVideoCodecReasons: Set<ForceReuseVideoCodecReason>,

    context: Context,
    codecAdapterFactory: MediaCodecAdapter.Factory,
    mediaCodecSelector: MediaCodecSelector,
    allowedJoiningTimeMs: Long,
    enableDecoderFallback: Boolean,
    eventHandler: Handler,
    eventListener: VideoRendererEventListener,
    maxDroppedFramesToNotify: Int
) : MediaCodecVideoRenderer(
    context,
    codecAdapterFactory,
    mediaCodecSelector,
    allowedJoiningTimeMs,
    enableDecoderFallback,
    eventHandler,
    eventListener,
    maxDroppedFramesToNotify,
) {
    /**
     * Starts true, so codecs may be created until setCodecInitAllowed(false) is called.
     */
    private var codecInitAllowed = true

    /**
     * Returns early when the value does not change, so repeated calls release nothing. Disabling
     * releases the running codec and signals a capabilities change to the base renderer. Enabling
     * only flips the flag, which lets shouldInitCodec allow the next codec.
     */
    internal fun setCodecInitAllowed(allowed: Boolean) {
        if (allowed == codecInitAllowed) {
            return
        }
        codecInitAllowed = allowed

        if (!allowed) {
            releaseCodec()
            onRendererCapabilitiesChanged()
        }
    }

    override fun canReuseCodec(codecInfo: MediaCodecInfo, oldFormat: Format, newFormat: Format): DecoderReuseEvaluation {
        val decoderReuseEvaluation = super.canReuseCodec(codecInfo, oldFormat, newFormat)

        // Override reuse evaluation if this codec is explicitly allowed.
        val reuseEvaluation = CodecReuseEvaluator.forceReuseCodec(
            decoderReuseEvaluation,
            codecInfo.name,
            forceReuseVideoCodecReasons,
            eventEmitter,
        )
        // Checks the result after forcing, so the info event is emitted only when reuse is still
        // refused. The discardReasons bitmask is printed as its raw integer.
        if (reuseEvaluation.result == DecoderReuseEvaluation.REUSE_RESULT_NO) {
            eventEmitter.emit(
                PlayerEvent.Info(
                    "Unable to reuse codec ${codecInfo} for reasons: ${reuseEvaluation.discardReasons}"
                )
            )
        }

        return reuseEvaluation
    }

    /**
     * Returns true when media3 already needs the workaround for this codec name. Otherwise it
     * matches the current device by model name or device name against the configured list, and an
     * empty list gives false. The codec name plays no part in that second check.
     */
    override fun codecNeedsSetOutputSurfaceWorkaround(name: String): Boolean {
        if (super.codecNeedsSetOutputSurfaceWorkaround(name)) {
            return true
        }

        return devicesThatRequireSurfaceWorkaround.any {
            when (it) {
                is DeviceDescription.ModelName -> EnvironmentUtil.getModelName() == it.name
                is DeviceDescription.DeviceName -> EnvironmentUtil.getDeviceName() == it.name
            }
        }
    }

    override fun onFallbackOnCodecErrorBitmovin(
        failedCodecInfo: MediaCodecInfo,
        failedException: MediaCodecRenderer.DecoderInitializationException,
        fallbackCodecInfo: MediaCodecInfo?,
    ) {
        // A failure with no fallback codec is not reported.
        if (fallbackCodecInfo == null) {
            return
        }
        onInternalRendererReporting.onEvent(trackType, RendererEvent.CodecFallback(
            failedCodecInfo = failedCodecInfo,
            failedException = failedException,
            fallbackCodecInfo = fallbackCodecInfo
        ))
    }

    override fun renderOutputBuffer(codec: MediaCodecAdapter, index: Int, presentationTimeUs: Long) {
        super.renderOutputBuffer(codec, index, presentationTimeUs)
        // Reported after the base call returns, once per buffer passed to this method.
        onInternalRendererReporting.onEvent(trackType, RendererEvent.FrameRendered)
    }

    override fun renderOutputBufferV21(
        codec: MediaCodecAdapter,
        index: Int,
        presentationTimeUs: Long,
        systemTimeNs: Long
    ) {
        super.renderOutputBufferV21(codec, index, presentationTimeUs, systemTimeNs)
        onInternalRendererReporting.onEvent(trackType, RendererEvent.FrameRendered)
    }

    /**
     * Both conditions must hold, so a false flag blocks codec creation whatever the base decides.
     */
    override fun shouldInitCodec(codecInfo: MediaCodecInfo): Boolean {
        return codecInitAllowed && super.shouldInitCodec(codecInfo)
    }
}
