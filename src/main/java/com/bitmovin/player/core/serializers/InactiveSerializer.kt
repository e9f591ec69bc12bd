/*
 * Handles the Inactive event as a structure with no elements, named by a fixed serial name.
 * Encoding opens and closes an empty structure. Decoding accepts only an immediately empty
 * structure and throws UnknownFieldException for any element before returning a new Inactive.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object InactiveSerializer : KSerializer<PlayerEvent.Inactive> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Inactive") {}

    override fun serialize(encoder: Encoder, value: PlayerEvent.Inactive) {
        encoder.encodeStructure(descriptor) {}
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Inactive {
        return decoder.decodeStructure(descriptor) {
            // A single index check covers all valid input, because the descriptor declares no
            // elements for the decoder to report.
            val index = decodeElementIndex(InactiveSerializer.descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
            PlayerEvent.Inactive()
        }
    }
}
