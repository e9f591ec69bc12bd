/*
 * Encodes and decodes the ad-break-started player event as a structure with one optional element,
 * adBreak, at index 0. Both directions build a ContextualSerializer for AdBreak whose fallback is
 * a nullable polymorphic serializer. A serializer registered for AdBreak in the serializers module
 * is therefore used first, and the polymorphic one otherwise. serialize writes the element only
 * when it is non-null or the format asks for defaults. deserialize reads elements until the
 * decoder reports it is done and builds the event, leaving adBreak null when the element was
 * absent.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for the [PlayerEvent.AdBreakStarted] class.
 *
 * The ad break is resolved contextually, falling back to polymorphic serialization.
 */
@Suppress("UNCHECKED_CAST")
object AdBreakStartedSerializer : KSerializer<PlayerEvent.AdBreakStarted> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted",
    ) {
        // Marked optional so that input without adBreak still decodes, giving an event with a null
        // ad break.
        element(
            elementName = "adBreak",
            descriptor = ContextualSerializer(AdBreak::class).descriptor,
            isOptional = true,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.AdBreakStarted,
    ) {
        encoder.beginStructure(descriptor).apply {
            // With a null adBreak and a format that drops defaults, nothing is written for index
            // 0, and deserialize reads that back as null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.adBreak != null) {
                // The nullable polymorphic wrapper has type KSerializer<AdBreak?> and is cast to
                // KSerializer<AdBreak> to fit the constructor's type parameter, which is why
                // unchecked casts are suppressed on the object.
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = ContextualSerializer(
                        AdBreak::class,
                        PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                        emptyArray(),
                    ),
                    value = value.adBreak,
                )
            }

            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdBreakStarted = decoder.beginStructure(descriptor).run {
        var adBreak: AdBreak? = null

        loop@ while (true) {
            // The only accepted index is 0, for adBreak. DECODE_DONE ends the loop, and any other
            // index is rejected as an unknown field.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    adBreak = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = ContextualSerializer(
                            AdBreak::class,
                            PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                            emptyArray(),
                        ),
                        previousValue = adBreak,
                    )
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        endStructure(descriptor)

        PlayerEvent.AdBreakStarted(adBreak)
    }
}
