/*
 * Converts PlayerEvent.Error to and from a structure with a required code and message. The code
 * goes through PlayerErrorCodeSerializer and the message is a plain string. deserialize collects
 * both in any order, tracks them in a two-bit mask, and throws if either is missing. serialize
 * writes code and message only, so the event's third constructor argument is not carried across
 * and comes back as null.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.PlayerErrorCode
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object PlayerErrorEventSerializer : KSerializer<PlayerEvent.Error> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Error",
        null,
        2,
    ).apply {
        // Index 0 is bit 1 and index 1 is bit 2 in seen. Both are required.
        addElement("code", false)
        addElement("message", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Error {
        var code: PlayerErrorCode? = null
        var message: String? = null
        // Bit mask of the elements read so far
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // PlayerErrorCodeSerializer decodes the code here and encodes it in
                        // serialize, so the code's wire format is defined entirely there.
                        code = decodeSerializableElement(
                            descriptor,
                            0,
                            PlayerErrorCodeSerializer,
                            code,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        message = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, input with only message gives seen 2, 2 and 3 is 2, so the helper throws
        // for code.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The third argument is always null after deserialization, because serialize never writes
        // it.
        return PlayerEvent.Error(code!!, message!!, null)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Error) {
        encoder.encodeStructure(descriptor) {
            // The code is written before the message. The decoder does not depend on that order,
            // since it dispatches on the element index.
            encodeSerializableElement(descriptor, 0, PlayerErrorCodeSerializer, value.code)
            encodeStringElement(descriptor, 1, value.message)
        }
    }
}
