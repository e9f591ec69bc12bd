/*
 * Serializes the CastStopped event as an empty structure under a fixed serial name. Decoding opens
 * the structure and expects the end marker right away. Any element index instead causes
 * UnknownFieldException, so a fresh CastStopped is returned only for empty input.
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

object CastStoppedSerializer : KSerializer<PlayerEvent.CastStopped> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStopped") {}

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastStopped) {
        encoder.encodeStructure(descriptor) {}
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastStopped {
        return decoder.decodeStructure(descriptor) {
            // One read is enough because the descriptor declares no elements. Any element in the
            // input is rejected rather than skipped.
            val index = decodeElementIndex(CastStoppedSerializer.descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
            PlayerEvent.CastStopped()
        }
    }
}
