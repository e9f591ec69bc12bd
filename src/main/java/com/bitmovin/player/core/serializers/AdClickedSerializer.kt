/*
 * Hand-written serializer for PlayerEvent.AdClicked that carries a single nullable string element,
 * clickThroughUrl. Serialize opens a structure, writes element 0 (null included) and closes it.
 * Deserialize reads element indices until DECODE_DONE, stores the value and notes that index 0
 * appeared, and rejects any other index. Index 0 in both methods refers to the one element
 * declared in the descriptor, so all three must change together.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AdClickedSerializer : KSerializer<PlayerEvent.AdClicked> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdClicked",
    ) {
        // Nullable but not optional: a null value is accepted, but the key itself must be present.
        element("clickThroughUrl", String.serializer().nullable.descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdClicked) {
        encoder.beginStructure(descriptor).run {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.clickThroughUrl)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdClicked {
        var clickThroughUrl: String? = null
        var seen = 0
        decoder.beginStructure(descriptor).run {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The current value is passed as the old value, so if the key repeats, the
                        // last occurrence wins.
                        clickThroughUrl = decodeNullableSerializableElement(descriptor, 0, String.serializer(), clickThroughUrl)
                        // With only one element, a plain assignment is enough to set bit 1; no
                        // OR-ing is needed.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // The element is required, even though its value may be null.
        if (seen != 1) {
            // With input lacking clickThroughUrl, seen stays 0 against the expected mask 1, so the
            // exception reports that element as missing.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.AdClicked(clickThroughUrl)
    }
}
