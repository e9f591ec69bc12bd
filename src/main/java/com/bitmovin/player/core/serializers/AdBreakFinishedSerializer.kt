/*
 * Serializes PlayerEvent.AdBreakFinished, whose single optional element adBreak goes through a
 * contextual serializer. Decoding loops over element indexes, keeps the last adBreak it decoded,
 * and leaves the value null when the element is absent. Encoding skips the element when it is
 * null, unless the format asks for default values to be written.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// The contextual AdBreak serializer falls back to the nullable polymorphic one
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdBreakFinishedSerializer : KSerializer<PlayerEvent.AdBreakFinished> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished",
        null,
        1,
    ).apply {
        // The element is marked optional (second argument true), so input without adBreak decodes
        // without a missing-field error and the property stays null.
        addElement("adBreak", true)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdBreakFinished {
        var adBreak: AdBreak? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // ContextualSerializer looks up an AdBreak serializer in the format's
                    // serializers module and otherwise uses the nullable polymorphic fallback.
                    // previousValue passes any value already decoded for this index back to the
                    // decoder.
                    0 -> adBreak =
                        decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = ContextualSerializer(
                                AdBreak::class,
                                PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                                emptyArray(),
                            ),
                            previousValue = adBreak,
                        )
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        return PlayerEvent.AdBreakFinished(adBreak = adBreak)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdBreakFinished) {
        encoder.encodeStructure(descriptor) {
            // A null adBreak counts as the default value. It is left out unless
            // shouldEncodeElementDefault reports that the format writes defaults, so a null
            // adBreak then produces a structure with no elements.
            if (shouldEncodeElementDefault(descriptor, index = 0) || value.adBreak != null) {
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
        }
    }
}
