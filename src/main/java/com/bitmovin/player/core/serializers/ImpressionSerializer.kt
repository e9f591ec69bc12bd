/*
 * Encodes PlayerEvent.Impression as a one-element structure whose only field, data, is an
 * ImpressionData handled by whatever contextual serializer the serializers module registers for
 * it. Unlike the nullable fields in the other serializers, data is written and read as non-null,
 * and deserialize requires the element to be present before it builds the event.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ImpressionSerializer : KSerializer<PlayerEvent.Impression> {
    override fun serialize(encoder: Encoder, value: PlayerEvent.Impression) {
        val output = encoder.beginStructure(descriptor)
        // No fallback serializer is given, so encoding fails unless the module registers one for
        // ImpressionData.
        output.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(ImpressionData::class, null, emptyArray()),
            value.data
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Impression {
        val input = decoder.beginStructure(descriptor)

        // data is nullable only as a placeholder until element 0 is read.
        var data: ImpressionData? = null
        var seen = 0

        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    data = input.decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(ImpressionData::class, null, emptyArray()),
                        data
                    )
                    seen = 1
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        // The seen check above runs first, so missing data surfaces as a missing-field error
        // rather than a null-pointer failure from the !! here.
        return PlayerEvent.Impression(
            data = data!!
        )
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Impression", null, 1
    ).apply {
        addElement("data", false)
    }
}
