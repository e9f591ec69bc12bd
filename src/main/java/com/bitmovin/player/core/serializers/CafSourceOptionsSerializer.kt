/*
 * Converts CafSourceOptions to and from a two-element structure of booleans, with withCredentials
 * at index 0 and manifestWithCredentials at index 1. Decoding records each element it reads as a
 * bit in a mask and rejects input that lacks either one. Encoding always writes both values.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.casting.data.caf.CafSourceOptions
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
internal object CafSourceOptionsSerializer : KSerializer<CafSourceOptions> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.casting.data.caf.CafSourceOptions", null, 2).apply {
            addElement("withCredentials", false)
            addElement("manifestWithCredentials", false)
        }

    override fun deserialize(decoder: Decoder): CafSourceOptions {
        // These starting values are only placeholders: the mask check below throws before either
        // could be returned without having been read.
        var withCredentials = false
        var manifestWithCredentials = false
        // Bit mask of decoded elements, with bit 1 for index 0 and bit 2 for index 1; for example,
        // input holding only withCredentials leaves seen at 1.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        withCredentials = decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        manifestWithCredentials = decodeBooleanElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Both elements are required
        if ((seen and 3) != 3) {
            // Reports the elements whose bits are clear in seen compared with the required mask 3;
            // with seen equal to 1, that is manifestWithCredentials.
            throwMissingFieldException(seen, 3, descriptor)
        }

        return CafSourceOptions(
            withCredentials = withCredentials,
            manifestWithCredentials = manifestWithCredentials
        )
    }

    override fun serialize(encoder: Encoder, value: CafSourceOptions) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.withCredentials)
            encodeBooleanElement(descriptor, 1, value.manifestWithCredentials)
        }
    }
}
