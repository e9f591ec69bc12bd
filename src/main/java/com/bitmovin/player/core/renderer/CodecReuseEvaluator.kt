/*
 * Decides whether a codec that media3 would discard on a format change should be kept anyway. It
 * takes media3's evaluation and turns the caller's allowed reasons into a bitmask. Only when every
 * reported discard reason is in that mask does it emit a warning naming the matching reasons and
 * return a new evaluation that reuses without reconfiguration and reports no discard reasons.
 * Otherwise the input is returned untouched.
 */
package com.bitmovin.player.core.renderer

import androidx.media3.exoplayer.DecoderReuseEvaluation

import com.bitmovin.player.api.ForceReuseVideoCodecReason
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.event.EventEmitter2

internal object CodecReuseEvaluator {

    fun forceReuseCodec(
        decoderReuseEvaluation: DecoderReuseEvaluation,
        codecName: String,
        forceReuseVideoCodecReasons: Set<ForceReuseVideoCodecReason>,
        eventEmitter: EventEmitter2
    ): DecoderReuseEvaluation {
        // If instance is reusable, no need to force reuse.
        if (decoderReuseEvaluation.discardReasons == 0) {
            return decoderReuseEvaluation
        }

        var flags = 0
        // ORs together the flag of each allowed reason. An empty set gives 0, so any nonzero
        // discardReasons is then rejected by the next check.
        forceReuseVideoCodecReasons.forEach { reason -> flags = flags or toReuseFlag(reason) }

        // Skip if any reuse evaluation except those in the allow list is reported.
        if ((decoderReuseEvaluation.discardReasons or flags) != flags) {
            return decoderReuseEvaluation
        }

        val reasons = ArrayList<ForceReuseVideoCodecReason>()
        forceReuseVideoCodecReasons.forEach { reason ->
            if (hasReuseFlags(decoderReuseEvaluation, toReuseFlag(reason))) {
                reasons.add(reason)
            }
        }

        val warningMessage = "Force reusing codec \"${codecName}\" " +
                "because ForceReuseVideoCodecReason: ${reasons.joinToString(", ")}"
        eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.General, warningMessage))

        return DecoderReuseEvaluation(
            decoderReuseEvaluation.decoderName,
            decoderReuseEvaluation.oldFormat,
            decoderReuseEvaluation.newFormat,
            DecoderReuseEvaluation.REUSE_RESULT_YES_WITHOUT_RECONFIGURATION,
            0
        )
    }

    private fun hasReuseFlags(reuseEvaluation: DecoderReuseEvaluation, flags: Int) =
        (reuseEvaluation.discardReasons and flags) == flags

    // Maps each reason to its discard reason flag of DecoderReuseEvaluation.
    private fun toReuseFlag(reason: ForceReuseVideoCodecReason): Int = when (reason) {
        ForceReuseVideoCodecReason.MaxInputSizeExceeded -> 64
        ForceReuseVideoCodecReason.MaxResolutionExceeded -> 256
        ForceReuseVideoCodecReason.ColorInfoMismatch -> 2048
    }
}
