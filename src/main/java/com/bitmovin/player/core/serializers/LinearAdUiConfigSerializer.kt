/*
 * Converts LinearAdUiConfig to and from a structure holding the single required Boolean element
 * requestsUi. Decoding loops over the element indices the format reports and tracks seen elements
 * in a bit mask. It throws a missing-field error when requestsUi is absent, so an empty object is
 * rejected instead of defaulting to false.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.LinearAdUiConfig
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

@OptIn(InternalSerializationApi::class)
internal object LinearAdUiConfigSerializer : KSerializer<LinearAdUiConfig> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.advertising.LinearAdUiConfig") {
        element<Boolean>("requestsUi")
    }

    override fun serialize(encoder: Encoder, value: LinearAdUiConfig) {
        encoder.encodeStructure(descriptor) {
            // Writes the flag at index 0 unconditionally, so encoded output always carries
            // requestsUi.
            encodeBooleanElement(descriptor, 0, value.requestsUi)
        }
    }

    override fun deserialize(decoder: Decoder): LinearAdUiConfig = decoder.decodeStructure(descriptor) {
        // The false start value never reaches the result, because construction only happens after
        // the mask check confirms that requestsUi was decoded.
        var requestsUi = false
        var assigned = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    requestsUi = decodeBooleanElement(descriptor, index)
                    assigned = assigned or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        if (assigned != 1) throwMissingFieldException(assigned, 1, descriptor)
        LinearAdUiConfig(requestsUi)
    }
}
