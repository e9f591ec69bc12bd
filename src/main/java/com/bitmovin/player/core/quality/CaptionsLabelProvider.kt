/*
 * Labels each caption track once and caches the label by track id: HLS sources skip format.b,
 * others try b then d, and tracks with neither get a numbered "Captions (CCn)" label.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.api.source.SourceType
import e2.a
import e2.b
import e2.d

/**
 * Provides labels for caption tracks, generating numbered labels for tracks without a label or language.
 */
internal class CaptionsLabelProvider : TrackLabelProvider {

    private var captionCounter: Int = 1
    private val labelsByTrackId: MutableMap<String, String> = mutableMapOf()

    private fun resolveCaptionLabel(format: e2.q_2, mediaSourceType: SourceType): String {
        val captionLabel = when (mediaSourceType) {
            SourceType.Hls -> null
            else -> format.b
        } ?: format.d

        return captionLabel ?: generateDefaultLabel()
    }

    override fun getLabel(
        sourceType: SourceType,
        format: e2.q_2,
    ): String {
        // Tracks with a null id share the empty-string key, so all receive the first label
        // computed for any of them.
        val trackId = format.a ?: ""
        return labelsByTrackId.getOrPut(trackId) { resolveCaptionLabel(format, sourceType) }
    }

    private fun generateDefaultLabel(): String {
        // The counter advances only here, so the first unlabeled track gets CC1 and the next CC2.
        return String.format("Captions (CC%d)", captionCounter++)
    }
}
