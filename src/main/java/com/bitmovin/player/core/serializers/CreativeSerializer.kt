/*
 * Serializes a VAST Creative as a three-element structure: two nullable strings, id and adId, and
 * a nullable UniversalAdId. serialize always writes all three. deserialize reads them in any
 * order, records each in a bit mask and throws unless all three were present before calling the
 * constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import kotlinx.serialization.ContextualSerializer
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
internal object CreativeSerializer : KSerializer<Creative> {
    /**
     * Indices 0, 1 and 2 follow this addElement order and are used unchanged in both directions.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.Creative", null, 3).apply {
        addElement("id", false)
        addElement("adId", false)
        addElement("universalAdId", false)
    }

    override fun serialize(encoder: Encoder, value: Creative) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, index = 0, serializer = String.serializer(), value = value.id)
            encodeNullableSerializableElement(descriptor, index = 1, serializer = String.serializer(), value = value.adId)
            // This contextual serializer has no fallback. A non-null universalAdId can only be
            // encoded if the format's serializers module registers a serializer for UniversalAdId;
            // otherwise the lookup throws. A null value is written as null.
            encodeNullableSerializableElement(descriptor, index = 2, serializer = ContextualSerializer(UniversalAdId::class, null, emptyArray()), value = value.universalAdId)
        }
    }

    override fun deserialize(decoder: Decoder): Creative {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            var id: String? = null
            var adId: String? = null
            var universalAdId: UniversalAdId? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeNullableSerializableElement(descriptor, index = 0, deserializer = String.serializer(), previousValue = id)
                        seen = seen or 1
                    }
                    1 -> {
                        adId = decodeNullableSerializableElement(descriptor, index = 1, deserializer = String.serializer(), previousValue = adId)
                        seen = seen or 2
                    }
                    2 -> {
                        // Decoding uses the same contextual lookup, so that module registration is
                        // also needed when reading a non-null value.
                        universalAdId = decodeNullableSerializableElement(descriptor, index = 2, deserializer = ContextualSerializer(UniversalAdId::class, null, emptyArray()), previousValue = universalAdId)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Mask 7 covers bits 1, 2 and 4. Example: id and universalAdId present but adId absent
            // gives seen = 5; 5 and 7 is 5, not 7, so this throws.
            if ((seen and 7) != 7) {
                throwMissingFieldException(seen, 7, descriptor)
            }

            Creative(id = id, adId = adId, universalAdId = universalAdId)
        }
    }
}
