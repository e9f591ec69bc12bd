/*
 * Converts an Advertiser to and from a two-element structure whose name and id are both required
 * keys, though either may hold null. deserialize collects each element, builds a bit mask of the
 * indices it saw and rejects input missing either key. serialize always writes both, nulls
 * included, so its own output passes that check.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.Advertiser
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AdvertiserSerializer : KSerializer<Advertiser> {
    /**
     * No isOptional flag is set, so both elements are required, which the mask check in
     * deserialize enforces.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.Advertiser", null, 2).apply {
            addElement("name")
            addElement("id")
        }

    override fun deserialize(decoder: Decoder): Advertiser {
        var name: String? = null
        var id: String? = null

        // ==== BEGIN: generic deserialization code ===
        var shouldContinue = true

        val fieldCount = descriptor.elementsCount
        val seen = Array(fieldCount) { false }

        val dec = decoder.beginStructure(
            descriptor,
        )
        while (shouldContinue) {
            when (val idx = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    // A null value here is accepted and counts as present, so an Advertiser can be
                    // built with a null name.
                    name = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = name,
                    ) as String?
                    seen[0] = true
                }

                1 -> {
                    id = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = id,
                    ) as String?
                    seen[1] = true
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)

        // Both fields are required
        val seenMask = seen.foldIndexed(0) { index, acc, next -> if (next) acc or (1 shl index) else acc }
        // Bit i of seenMask is set when index i was decoded, so 3 means both bits. Example: input
        // with only name gives mask 1, and throwMissingFieldException reports id as missing, using
        // the descriptor's element names.
        if (3 != seenMask) {
            throwMissingFieldException(seenMask, 3, descriptor)
        }

        return Advertiser(name, id)
    }

    override fun serialize(encoder: Encoder, value: Advertiser) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(
            descriptor,
        )
        // Written unconditionally, because a required key left out of the output would fail the
        // mask check when read back.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            0,
            String.serializer(),
            value.name,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            1,
            String.serializer(),
            value.id,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
