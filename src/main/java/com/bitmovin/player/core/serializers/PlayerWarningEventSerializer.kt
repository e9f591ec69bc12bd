/*
 * Converts PlayerEvent.Warning to and from a structure with a required code and message. The code
 * goes through PlayerWarningCodeSerializer and the message is a string. deserialize reads elements
 * in any order, marks each in a two-bit mask, and throws a missing-field error unless both
 * arrived. serialize writes both elements, in index order.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.PlayerWarningCode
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
internal object PlayerWarningEventSerializer : KSerializer<PlayerEvent.Warning> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Warning",
        null,
        2,
    ).apply {
        // Both elements are required: index 0 sets bit 1 and index 1 sets bit 2 when decoded.
        addElement("code", false)
        addElement("message", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Warning {
        // These stay null until decoded. A repeated key overwrites the earlier value.
        var code: PlayerWarningCode? = null
        var message: String? = null
        // Bit mask of the elements read so far
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The same PlayerWarningCodeSerializer is used in serialize, so encode and
                        // decode share one wire format for the code.
                        code = decodeSerializableElement(
                            descriptor,
                            0,
                            PlayerWarningCodeSerializer,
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

        // The check passes only at seen 3. For example, an empty structure leaves 0 and the helper
        // throws, listing both code and message as missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both assertions are covered by the mask check, since each element was decoded with a
        // non-null decoder.
        return PlayerEvent.Warning(code!!, message!!)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Warning) {
        encoder.encodeStructure(descriptor) {
            // The element order here does not matter for decoding, which dispatches on the index
            // reported for each key.
            encodeSerializableElement(descriptor, 0, PlayerWarningCodeSerializer, value.code)
            encodeStringElement(descriptor, 1, value.message)
        }
    }
}
