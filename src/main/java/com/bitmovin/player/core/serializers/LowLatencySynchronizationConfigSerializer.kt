/*
 * Serializes LowLatencySynchronizationConfig as three elements: two Double thresholds with
 * defaults and a Float playback rate. A threshold equal to its default, 1.0 or 4.0, is left out
 * unless the format encodes defaults. deserialize restores those same defaults when a threshold is
 * absent, and only playbackRate must be present.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object LowLatencySynchronizationConfigSerializer : KSerializer<LowLatencySynchronizationConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.live.LowLatencySynchronizationConfig", null, 3).apply {
        addElement("playbackRateThreshold", true)
        addElement("seekThreshold", true)
        addElement("playbackRate", false)
    }

    override fun serialize(encoder: Encoder, value: LowLatencySynchronizationConfig) {
        encoder.encodeStructure(descriptor) {
            // The literals compared here must match the starting values in deserialize; if they
            // differed, an omitted threshold would decode to a different number. Example: a
            // playbackRateThreshold of 1.0 is skipped and read back as 1.0, while 2.0 is written.
            if (shouldEncodeElementDefault(descriptor, index = 0) || value.playbackRateThreshold != 1.0) {
                encodeDoubleElement(descriptor, index = 0, value = value.playbackRateThreshold)
            }
            if (shouldEncodeElementDefault(descriptor, index = 1) || value.seekThreshold != 4.0) {
                encodeDoubleElement(descriptor, index = 1, value = value.seekThreshold)
            }
            // playbackRate is a Float and is written on every call, since the descriptor marks it
            // required.
            encodeFloatElement(descriptor, index = 2, value = value.playbackRate)
        }
    }

    override fun deserialize(decoder: Decoder): LowLatencySynchronizationConfig {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            // These starting values act as the defaults for absent optional elements.
            // playbackRate's 0f is never used, because an absent playbackRate throws.
            var playbackRateThreshold = 1.0
            var seekThreshold = 4.0
            var playbackRate = 0f

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        playbackRateThreshold = decodeDoubleElement(descriptor, index = 0)
                        seen = seen or 1
                    }
                    1 -> {
                        seekThreshold = decodeDoubleElement(descriptor, index = 1)
                        seen = seen or 2
                    }
                    2 -> {
                        playbackRate = decodeFloatElement(descriptor, index = 2)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Only playbackRate is required
            if ((seen and 4) != 4) {
                // Example: input with only seekThreshold gives seen = 2; 2 and 4 is 0, so this
                // throws for playbackRate. Input with only playbackRate gives seen = 4, and both
                // thresholds keep their defaults.
                throwMissingFieldException(seen, 4, descriptor)
            }

            LowLatencySynchronizationConfig(
                playbackRateThreshold = playbackRateThreshold,
                seekThreshold = seekThreshold,
                playbackRate = playbackRate,
            )
        }
    }
}
