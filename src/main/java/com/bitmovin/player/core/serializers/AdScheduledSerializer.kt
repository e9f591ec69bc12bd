/*
 * Writes and reads an ad-scheduled event as a structure with a single required integer element,
 * numberOfAds, at index 0. The descriptor fixes the element name and index used by both serialize
 * and deserialize, so the two must stay in step with it. Decoding loops over element indices until
 * the decoder reports it is done, then rejects input that never supplied the count.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdScheduledSerializer : KSerializer<PlayerEvent.AdScheduled> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdScheduled") {
            element<Int>("numberOfAds")
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdScheduled) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.numberOfAds)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdScheduled {
        val composite = decoder.beginStructure(descriptor)
        // With only one element, seen is simply set to 1 rather than OR-ed with a bit. Any index
        // other than 0 or DECODE_DONE raises UnknownFieldException.
        var decoding = true
        // Bit flags of the elements read so far
        var seen = 0
        var numberOfAds = 0
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    numberOfAds = composite.decodeIntElement(descriptor, 0)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // An empty structure leaves seen at 0, so the library's missing-field exception is thrown
        // naming numberOfAds, rather than the placeholder 0 being returned as a real count.
        if (1 != seen) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.AdScheduled(numberOfAds)
    }
}
