/*
 * Writes and reads an ad-skipped event whose only element, ad, is optional and nullable. The ad
 * goes through a contextual serializer, so a serializer registered for Ad in the format's
 * serializers module is used, and otherwise the nullable polymorphic one. Both directions share
 * that serializer and the descriptor built from it, so the declared element shape always matches
 * what is encoded.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal object AdSkippedSerializer : KSerializer<PlayerEvent.AdSkipped> {
    // Contextual lookup with nullable polymorphic fallback
    @Suppress("UNCHECKED_CAST")
    private val adSerializer = ContextualSerializer(
        Ad::class,
        PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
        emptyArray()
    )

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdSkipped") {
            element("ad", adSerializer.descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdSkipped) {
        val composite = encoder.beginStructure(descriptor)
        // A null ad is left out of the output unless the format asks for defaults. The decoder
        // maps an absent ad back to null, so a null ad round-trips either way.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.ad != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, adSerializer, value.ad)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdSkipped {
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit flags of the elements read so far
        var seen = 0
        var ad: Ad? = null
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    ad = composite.decodeNullableSerializableElement(descriptor, 0, adSerializer, ad)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A missing element and an explicit null both end as a null ad. Because no element is
        // required, there is no missing-field check here.
        return PlayerEvent.AdSkipped(if (seen != 0) ad else null)
    }
}
