/*
 * Writes and reads a source warning event as two required elements: code at index 0, handled by
 * SourceWarningCodeSerializer, and message at index 1 as a plain string. Decoding accepts the
 * elements in any order, setting bit 1 for code and bit 2 for message in seen. The event is built
 * only when both bits are set, and otherwise the missing-field exception lists whichever element
 * is absent.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SourceWarningEventSerializer : KSerializer<SourceEvent.Warning> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Warning") {
            element("code", SourceWarningCodeSerializer.descriptor)
            element<String>("message")
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.Warning) {
        val composite = encoder.beginStructure(descriptor)
        // Both elements are written unconditionally because neither is optional in the descriptor.
        composite.encodeSerializableElement(descriptor, 0, SourceWarningCodeSerializer, value.code)
        composite.encodeStringElement(descriptor, 1, value.message)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.Warning {
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit flags of the elements read so far
        var seen = 0
        var code: SourceWarningCode? = null
        var message: String? = null
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    code = composite.decodeSerializableElement(descriptor, 0, SourceWarningCodeSerializer, code)
                    seen = seen or 1
                }
                1 -> {
                    message = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Mask 3 requires both bits. For input with only message, seen = 2 and seen and 3 = 2, so
        // the exception reports code as missing.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both !! operators are covered by the check above, which guarantees that each variable
        // was assigned.
        return SourceEvent.Warning(code!!, message!!)
    }
}
