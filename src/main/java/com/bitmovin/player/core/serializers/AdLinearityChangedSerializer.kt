/*
 * Reads and writes the AdLinearityChanged event as a structure with one required Boolean element,
 * isLinear. deserialize loops over element indexes until DECODE_DONE and records in a bit mask
 * that index 0 arrived; if it did not, deserialize throws a missing-field error. serialize always
 * writes the one element.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
internal object AdLinearityChangedSerializer : KSerializer<PlayerEvent.AdLinearityChanged> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged") {
            element<Boolean>("isLinear")
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdLinearityChanged {
        // Bit mask of the elements that were read
        var seen = 0
        // This is only a placeholder; the mask check below guarantees it has been overwritten
        // before it is used.
        var isLinear = false
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Any index other than 0 or DECODE_DONE aborts decoding with
                // UnknownFieldException. A repeated isLinear simply overwrites the earlier value.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        isLinear = decodeBooleanElement(descriptor, 0)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Input with no isLinear, such as an empty structure, leaves seen at 0, so the required
        // bit 1 is missing and throwMissingFieldException reports it against the descriptor.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.AdLinearityChanged(isLinear = isLinear)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdLinearityChanged) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.isLinear)
        }
    }
}
