/*
 * Writes and reads a ClearKey DRM entry as a structure with a required string key at index 0 and
 * an optional, nullable kid at index 1. Each decoded element sets its own bit in seen, 1 for key
 * and 2 for kid, and after the loop those bits decide which fields were supplied. A missing key
 * makes decoding fail, while a kid that is absent or explicitly null becomes null.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ClearKeyConfigEntrySerializer : KSerializer<ClearKeyConfigEntry> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.drm.ClearKeyConfigEntry") {
            element<String>("key")
            element<String?>("kid", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: ClearKeyConfigEntry) {
        val composite = encoder.beginStructure(descriptor)
        // key is always written because it is required.
        composite.encodeStringElement(descriptor, 0, value.key)
        // kid is skipped when null unless the format encodes defaults, and decoding restores an
        // absent kid as null.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.kid != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.kid)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ClearKeyConfigEntry {
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit flags of the elements read so far
        var seen = 0
        var key: String? = null
        var kid: String? = null
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    key = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    kid = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), kid)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Only bit 1 is checked. For input with just a kid, seen = 2 and seen and 1 = 0, so the
        // missing-field exception names key.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // key!! cannot fail here because bit 1 is set only after key has been assigned.
        return ClearKeyConfigEntry(key!!, if ((seen and 2) != 0) kid else null)
    }
}
