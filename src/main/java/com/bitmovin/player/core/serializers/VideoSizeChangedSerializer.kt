/*
 * Serializes the VideoSizeChanged event as a structure of width, height and aspect ratio, written
 * as two ints and a float at indices 0 to 2. Decoding accepts the elements in any order and marks
 * each one in a bit mask. After the structure ends, it throws the missing-field exception unless
 * all three were present.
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
object VideoSizeChangedSerializer : KSerializer<PlayerEvent.VideoSizeChanged> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged") {
        element<Int>("width")
        element<Int>("height")
        element<Float>("aspectRatio")
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VideoSizeChanged) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.width)
            encodeIntElement(descriptor, 1, value.height)
            encodeFloatElement(descriptor, 2, value.aspectRatio)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.VideoSizeChanged {
        // Bits 1, 2 and 4 stand for width, height and aspect ratio. Input with width and aspect
        // ratio but no height gives seen 5, and 5 and 7 is 5, not 7, so the check after decoding
        // fails.
        var seen = 0
        var width = 0
        var height = 0
        // These zero values are placeholders that never reach the event, because a missing element
        // fails the mask check.
        var aspectRatio = 0f
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Repeated elements overwrite the earlier value; any index other than 0, 1, 2 or
                // the end marker throws UnknownFieldException.
                when (val index = decodeElementIndex(VideoSizeChangedSerializer.descriptor)) {
                    0 -> {
                        width = decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        height = decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        aspectRatio = decodeFloatElement(descriptor, 2)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // All three fields are required
        if ((seen and 7) != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        return PlayerEvent.VideoSizeChanged(
            width = width,
            height = height,
            aspectRatio = aspectRatio,
        )
    }
}
