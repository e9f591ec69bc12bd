/*
 * Hand-written kotlinx.serialization serializer for PlayerEvent.Active, an event that carries no
 * properties. The descriptor declares zero elements under the event's fully qualified name.
 * Encoding writes an empty structure, and decoding accepts only an empty structure before
 * returning a new instance.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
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

@OptIn(InternalSerializationApi::class)
internal object ActiveSerializer : KSerializer<PlayerEvent.Active> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Active",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.Active {
        decoder.decodeStructure(descriptor) {
            // With zero declared elements, the first index read must be DECODE_DONE. Any other
            // index means the input holds a field this event does not have, so decoding fails with
            // UnknownFieldException.
            val index = decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }
        return PlayerEvent.Active()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Active) {
        encoder.encodeStructure(descriptor) {}
    }
}
