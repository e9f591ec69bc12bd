/*
 * Converts a PlayerEvent.AdQuartile to and from a structure with one required element, quartile,
 * which is written and read through the serializer that kotlinx.serialization finds for
 * AdQuartile. Encoding writes that single element. Decoding reads elements until the decoder
 * reports the end, records which ones were seen in a bit mask, and fails when quartile never
 * appeared.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
internal object AdQuartileSerializer : KSerializer<PlayerEvent.AdQuartile> {
    /**
     * The serial name and element order fix index 0 as quartile, and both serialize and
     * deserialize rely on that index.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdQuartile") {
        element<AdQuartile>("quartile")
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdQuartile) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<AdQuartile>(), value.quartile)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdQuartile = decoder.decodeStructure(descriptor) {
        var quartile: AdQuartile? = null
        var assigned = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    quartile = decodeSerializableElement(descriptor, index, serializer<AdQuartile>(), quartile)
                    // Bit 0 marks quartile as read; if the input has no quartile, the mask stays 0
                    // and the check after the loop throws a missing-field error naming quartile.
                    assigned = assigned or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        if (assigned != 1) throwMissingFieldException(assigned, 1, descriptor)
        PlayerEvent.AdQuartile(quartile!!)
    }
}
