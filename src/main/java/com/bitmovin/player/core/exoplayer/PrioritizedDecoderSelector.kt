/*
 * Wraps a decoder lookup function and reorders its result so hardware-accelerated codecs come
 * before software ones. The lookup is passed in through the constructor and defaults to
 * MediaCodecSelector.DEFAULT, so callers or tests can supply their own list while the ordering
 * rule stays the same.
 */
package com.bitmovin.player.core.exoplayer

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector

/**
 * [MediaCodecSelector] that ensures codecs are returned with 'hardware' first.
 */
internal class PrioritizedDecoderSelector(
    getDefaultDecoderInfos: (String, Boolean, Boolean) -> List<MediaCodecInfo> = MediaCodecSelector.DEFAULT::getDecoderInfos,
) : MediaCodecSelector {

    private val decoderInfosProvider: (String, Boolean, Boolean) -> List<MediaCodecInfo> = getDefaultDecoderInfos

    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean,
    ): List<MediaCodecInfo> {
        val allDecoderInfos = decoderInfosProvider(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)

        val swDecoders = mutableListOf<MediaCodecInfo>()
        val hwDecoders = mutableListOf<MediaCodecInfo>()

        for (codecInfo in allDecoderInfos) {
            if (codecInfo.hardwareAccelerated) {
                hwDecoders.add(codecInfo)
            } else {
                swDecoders.add(codecInfo)
            }
        }

        // The split keeps each codec's order within its group, so [sw1, hw1, sw2, hw2] comes back
        // as [hw1, hw2, sw1, sw2].
        return hwDecoders + swDecoders
    }
}
