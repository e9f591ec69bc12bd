/*
 * Converts SourceEvent.Error to and from a two-element structure: code, handled by
 * SourceErrorCodeSerializer, and message as a string. Decoding records each element in a bit mask
 * and requires both before building the event. The event's third constructor argument is not
 * encoded and is set to null on decode.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SourceEventErrorSerializer: KSerializer<SourceEvent.Error> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Error") {
            // Reusing SourceErrorCodeSerializer's descriptor keeps this element's description
            // consistent with the serializer used at index 0.
            element("code", SourceErrorCodeSerializer.descriptor)
            element<String>("message")
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.Error) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, SourceErrorCodeSerializer, value.code)
            encodeStringElement(descriptor, 1, value.message)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.Error = decoder.decodeStructure(descriptor) {
        var code: SourceErrorCode? = null
        var message: String? = null
        var assigned = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    code = decodeSerializableElement(descriptor, index, SourceErrorCodeSerializer, code)
                    assigned = assigned or 1
                }
                1 -> {
                    message = decodeStringElement(descriptor, index)
                    assigned = assigned or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Bits 1 and 2 stand for code and message; for input with only a message the mask is 2,
        // and 2 and 3 gives 2, not 3, so the missing-field error names code.
        if ((assigned and 3) != 3) throwMissingFieldException(assigned, 3, descriptor)
        // After the check both values have been read, so message.orEmpty only satisfies the
        // nullable type.
        SourceEvent.Error(code!!, message.orEmpty(), null)
    }
}
