/*
 * Writes the CastTimeUpdated event as a structure with no elements under a fixed serial name.
 * Decoding reads a single element index and requires it to be the end marker before returning a
 * new CastTimeUpdated. Input carrying any field fails with UnknownFieldException.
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

object CastTimeUpdatedSerializer : KSerializer<PlayerEvent.CastTimeUpdated> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastTimeUpdated") {}

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastTimeUpdated) {
        encoder.encodeStructure(descriptor) {}
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastTimeUpdated {
        return decoder.decodeStructure(descriptor) {
            // The descriptor has no elements, so any index other than DECODE_DONE means the input
            // holds something this event cannot accept.
            val index = decodeElementIndex(CastTimeUpdatedSerializer.descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
            PlayerEvent.CastTimeUpdated()
        }
    }
}
