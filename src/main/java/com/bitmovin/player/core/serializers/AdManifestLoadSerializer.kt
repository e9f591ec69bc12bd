/*
 * Reads and writes the AdManifestLoad event as a structure with a required adConfig and an
 * optional, nullable adBreak. Both elements go through ContextualSerializer, which uses a
 * serializer registered for the class in the format's module and otherwise falls back to
 * PolymorphicSerializer. deserialize tracks which elements arrived in a bit mask (1 for adConfig,
 * 2 for adBreak) and requires only bit 1. serialize always writes adConfig and writes adBreak only
 * when needed.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AdManifestLoadSerializer : KSerializer<PlayerEvent.AdManifestLoad> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad") {
            element(
                "adConfig",
                ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()).descriptor,
            )
            // Marked optional, so input without adBreak decodes with adBreak left null.
            element(
                "adBreak",
                ContextualSerializer(AdBreak::class, PolymorphicSerializer(AdBreak::class), emptyArray()).descriptor,
                isOptional = true,
            )
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdManifestLoad {
        // Bit mask of the elements that were read
        var seen = 0
        var adConfig: AdConfig? = null
        var adBreak: AdBreak? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        adConfig = decodeSerializableElement(descriptor, 0, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()), adConfig)
                        // Each branch ORs its own bit into seen, so the order in which the two
                        // keys arrive does not matter.
                        seen = seen or 1
                    }
                    1 -> {
                        adBreak = decodeNullableSerializableElement(descriptor, 1, ContextualSerializer(AdBreak::class, PolymorphicSerializer(AdBreak::class), emptyArray()), adBreak)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Only bit 1 is tested: seen = 2 (adBreak alone) fails, while seen = 1 or seen = 3 passes.
        // Reaching the return therefore means adConfig was assigned.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.AdManifestLoad(adConfig!!, adBreak)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdManifestLoad) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()), value.adConfig)

            // A null adBreak is left out unless the format asks for defaults to be encoded, in
            // which case an explicit null is written. Decoding either form yields null.
            if (shouldEncodeElementDefault(descriptor, 1) || value.adBreak != null) {
                encodeNullableSerializableElement(descriptor, 1, ContextualSerializer(AdBreak::class, PolymorphicSerializer(AdBreak::class), emptyArray()), value.adBreak)
            }
        }
    }
}
