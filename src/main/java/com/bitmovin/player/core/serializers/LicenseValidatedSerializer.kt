/*
 * Reads and writes the LicenseValidated event as a structure with one required element, data, of
 * type LicenseData. deserialize decodes elements in a loop until DECODE_DONE, marks index 0 in a
 * bit mask and rejects input that lacks it, while serialize always writes data. LicenseData is
 * resolved through ContextualSerializer with no fallback serializer, so the format's serializers
 * module must supply a contextual one.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.LicenseData
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
internal object LicenseValidatedSerializer : KSerializer<PlayerEvent.LicenseValidated> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.LicenseValidated") {
            element("data", ContextualSerializer(LicenseData::class, null, emptyArray()).descriptor)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.LicenseValidated {
        // Bit mask of the elements that were read
        var seen = 0
        // Stays null until element 0 is decoded. The bit mask check is what guards the !! in the
        // return.
        var data: LicenseData? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Unknown indexes, such as one the descriptor does not list, raise
                // UnknownFieldException; this loop does not skip them.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        data =
                            decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(LicenseData::class, null, emptyArray()),
                                data,
                            )
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // For example, an empty structure ends at DECODE_DONE with seen = 0, and
        // throwMissingFieldException is called with the required mask 1.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.LicenseValidated(data = data!!)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.LicenseValidated) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(LicenseData::class, null, emptyArray()),
                value.data,
            )
        }
    }
}
