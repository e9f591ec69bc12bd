/*
 * Serializes MediaTrackRole as a structure with a required non-null schemeIdUri and two optional
 * nullable strings, value and id. An optional element is left out when null unless the format
 * encodes defaults, and deserialize leaves it null when absent. Decoding reads elements in any
 * order, marks each in a bit mask and throws if schemeIdUri never appeared.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.MediaTrackRole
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
internal object MediaTrackRoleSerializer : KSerializer<MediaTrackRole> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.media.MediaTrackRole", null, 3).apply {
        addElement("schemeIdUri", false)
        addElement("value", true)
        addElement("id", true)
    }

    override fun serialize(encoder: Encoder, value: MediaTrackRole) {
        encoder.encodeStructure(descriptor) {
            // schemeIdUri is non-null and required, so it is written as a plain string on every
            // call.
            encodeStringElement(descriptor, index = 0, value = value.schemeIdUri)
            // value.value is the role's own value property. A null value or id is omitted, which
            // the optional flag in the descriptor allows.
            if (shouldEncodeElementDefault(descriptor, index = 1) || value.value != null) {
                encodeNullableSerializableElement(descriptor, index = 1, serializer = String.serializer(), value = value.value)
            }
            if (shouldEncodeElementDefault(descriptor, index = 2) || value.id != null) {
                encodeNullableSerializableElement(descriptor, index = 2, serializer = String.serializer(), value = value.id)
            }
        }
    }

    override fun deserialize(decoder: Decoder): MediaTrackRole {
        return decoder.decodeStructure(descriptor) {
            var seen = 0
            // The lateinit variable is read only in the constructor call, after the check below
            // guarantees it was assigned. A missing schemeIdUri therefore throws there, not on
            // access.
            lateinit var schemeIdUri: String
            var value: String? = null
            var id: String? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        schemeIdUri = decodeStringElement(descriptor, index = 0)
                        seen = seen or 1
                    }
                    1 -> {
                        value = decodeNullableSerializableElement(descriptor, index = 1, deserializer = String.serializer(), previousValue = value)
                        seen = seen or 2
                    }
                    2 -> {
                        id = decodeNullableSerializableElement(descriptor, index = 2, deserializer = String.serializer(), previousValue = id)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Only schemeIdUri is required
            if ((seen and 1) != 1) {
                // Example: input with value and id only gives seen = 6; 6 and 1 is 0, so this
                // throws. Input with schemeIdUri alone gives seen = 1 and builds a role with null
                // value and id.
                throwMissingFieldException(seen, 1, descriptor)
            }

            MediaTrackRole(schemeIdUri = schemeIdUri, value = value, id = id)
        }
    }
}
