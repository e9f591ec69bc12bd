/*
 * Serializes the AdFinished event, which carries one optional element: the ad. Encoding writes the
 * ad through a contextual serializer that falls back to a nullable polymorphic Ad serializer. The
 * element is left out when the ad is null and the format does not ask for defaults. Decoding loops
 * over element indices until the end marker, reads the ad whenever index 0 appears, and rebuilds
 * the event. Any other index is rejected with UnknownFieldException.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object AdFinishedSerializer : KSerializer<PlayerEvent.AdFinished> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdFinished") {
            element<Ad?>("ad", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdFinished) {
        encoder.encodeStructure(descriptor) {
            // Element 0 is written when the ad is non-null or when the format requests encoding of
            // defaults. Otherwise the structure stays empty, and decoding turns that back into a
            // null ad.
            if (shouldEncodeElementDefault(descriptor, 0) || value.ad != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, emptyArray()),
                    value.ad,
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdFinished {
        val ad: Ad? = null
        return decoder.decodeStructure(descriptor) {
            var isAdSet = false
            // adV starts from the null default and is passed as the previous value on each read,
            // so a repeated ad element is decoded with the earlier value available.
            var adV: Ad? = ad
            while (true) {
                // The loop only ends on DECODE_DONE; reading index 0 more than once overwrites
                // adV.
                when (val index = decodeElementIndex(AdFinishedSerializer.descriptor)) {
                    0 -> {
                        adV = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, emptyArray()),
                            adV,
                        )
                        isAdSet = true
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // When the input had no ad element, isAdSet stays false and the event is built with a
            // null ad.
            PlayerEvent.AdFinished(ad = if (isAdSet) adV else null)
        }
    }
}
