/*
 * Converts AudioQuality to and from a six-element structure for kotlinx.serialization. The
 * descriptor fixes each element's index, and both deserialize and serialize use those same indices
 * directly. deserialize accepts the elements in any order and records each one it reads as a bit
 * in a mask. It then fails unless all six were present. serialize always writes all six elements
 * in index order, so its output satisfies that check.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AudioQualitySerializer : KSerializer<AudioQuality> {

    /**
     * The element order sets indices 0 to 5 for both directions. Every element is marked
     * non-optional, so the nullable label and codec must still appear, possibly as an explicit
     * null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.media.audio.quality.AudioQuality") {
            element<String>             ("id", isOptional = false)
            element<String?>            ("label", isOptional = false)
            element<Int>                ("bitrate", isOptional = false)
            element<Int>                ("averageBitrate", isOptional = false)
            element<Int>                ("peakBitrate", isOptional = false)
            element<String?>            ("codec", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): AudioQuality =
        decoder.decodeStructure(descriptor) {
            // Bit n is set when element n is read. For example, input holding only id and bitrate
            // leaves seen at 0b000101.
            var seen                    = 0
            var id                      : String? = null
            var label                   : String? = null
            // These zeros are only placeholders, because the mask check below rejects any input
            // that lacks the three bitrate elements.
            var bitrate                 = 0
            var averageBitrate          = 0
            var peakBitrate             = 0
            var codec                   : String? = null

            var isAllDecoded            = false
            while (!isAllDecoded) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE    -> isAllDecoded = true
                    0                               -> { id                   = decodeStringElement(descriptor, index); seen = seen or 0b000001 }
                    // The current value is passed as the previous value, so a repeated key goes
                    // through the serializer's update path instead of starting fresh.
                    1                               -> { label                = decodeNullableSerializableElement(descriptor, index, String.serializer(), label); seen = seen or 0b000010 }
                    2                               -> { bitrate              = decodeIntElement(descriptor, index); seen = seen or 0b000100 }
                    3                               -> { averageBitrate       = decodeIntElement(descriptor, index); seen = seen or 0b001000 }
                    4                               -> { peakBitrate          = decodeIntElement(descriptor, index); seen = seen or 0b010000 }
                    5                               -> { codec                = decodeNullableSerializableElement(descriptor, index, String.serializer(), codec); seen = seen or 0b100000 }
                    else                            -> throw UnknownFieldException(index)
                }
            }

            when {
                // If codec is missing, seen is 0b011111, which is not 0b111111.
                // throwMissingFieldException then gets the seen mask, the required mask and the
                // descriptor, which lets it report the absent field names.
                seen and 0b111111 != 0b111111 -> {
                    throwMissingFieldException(seen, 0b111111, descriptor)
                }
            }

            // Reaching this point means bit 0 was set, so id was assigned by decodeStringElement
            // and the non-null cast holds.
            AudioQuality(
                id                      = id                    as String,
                label                   = label,
                bitrate                 = bitrate,
                averageBitrate          = averageBitrate,
                peakBitrate             = peakBitrate,
                codec                   = codec
            )
        }

    /**
     * Nulls are written for label and codec instead of being skipped, because deserialize requires
     * every key to be present.
     */
    override fun serialize(encoder: Encoder, value: AudioQuality) {
       encoder.encodeStructure(descriptor) {
           encodeStringElement                     (descriptor, 0, value.id)
           encodeNullableSerializableElement       (descriptor, 1, String.serializer(), value.label)
           encodeIntElement                        (descriptor, 2, value.bitrate)
           encodeIntElement                        (descriptor, 3, value.averageBitrate)
           encodeIntElement                        (descriptor, 4, value.peakBitrate)
           encodeNullableSerializableElement       (descriptor, 5, String.serializer(), value.codec)
       }
    }

}
