/*
 * Converts PlayerEvent.TimeShifted, an event with no data, to and from an empty structure. The
 * descriptor declares zero elements, so deserialize accepts only an immediate end-of-structure,
 * and serialize opens and closes a structure without writing anything.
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
internal object TimeShiftedEventSerializer : KSerializer<PlayerEvent.TimeShifted> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.TimeShifted",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.TimeShifted {
        return decoder.decodeStructure(descriptor) {
            // With zero elements the first index must be DECODE_DONE. Any key reported by the
            // decoder makes this throw.
            val index = decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
            PlayerEvent.TimeShifted()
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeShifted) {
        // The empty block still writes the structure's begin and end, for example an empty object
        // in JSON.
        encoder.encodeStructure(descriptor) {}
    }
}
