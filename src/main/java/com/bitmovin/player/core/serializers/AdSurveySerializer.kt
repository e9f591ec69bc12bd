/*
 * Serializes a VAST AdSurvey as a two-element structure of nullable strings, uri and type, and
 * rebuilds it on decode. Both elements must appear even when null. serialize always writes both,
 * and deserialize tracks them in a bit mask and throws if either is missing.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.AdSurvey
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AdSurveySerializer : KSerializer<AdSurvey> {
    /**
     * The element count 2 matches the two addElement calls, and indices 0 and 1 are shared by
     * serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.AdSurvey", null, 2).apply {
        addElement("uri", false)
        addElement("type", false)
    }

    override fun serialize(encoder: Encoder, value: AdSurvey) {
        encoder.encodeStructure(descriptor) {
            // A null uri or type is still written, as an explicit null, so a round trip passes the
            // required-field check.
            encodeNullableSerializableElement(descriptor, index = 0, serializer = String.serializer(), value = value.uri)
            encodeNullableSerializableElement(descriptor, index = 1, serializer = String.serializer(), value = value.type)
        }
    }

    override fun deserialize(decoder: Decoder): AdSurvey {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            var uri: String? = null
            var type: String? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        uri = decodeNullableSerializableElement(descriptor, index = 0, deserializer = String.serializer(), previousValue = uri)
                        seen = seen or 1
                    }
                    1 -> {
                        type = decodeNullableSerializableElement(descriptor, index = 1, deserializer = String.serializer(), previousValue = type)
                        seen = seen or 2
                    }
                    // An index other than 0, 1 or DECODE_DONE throws instead of being skipped.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Example: input with only uri gives seen = 1. 1 and 3 is 1, not 3, so the exception
            // reports type as missing.
            if ((seen and 3) != 3) {
                throwMissingFieldException(seen, 3, descriptor)
            }

            AdSurvey(uri = uri, type = type)
        }
    }
}
