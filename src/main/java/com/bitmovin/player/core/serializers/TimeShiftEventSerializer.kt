/*
 * Converts PlayerEvent.TimeShift to and from a structure with two required doubles, position and
 * target. deserialize accepts them in any order, sets one bit per element, and throws a
 * missing-field error unless both bits are set before constructing the event. serialize writes
 * position and then target.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object TimeShiftEventSerializer : KSerializer<PlayerEvent.TimeShift> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.TimeShift",
        null,
        2,
    ).apply {
        // Position is index 0, which is bit 1 in seen. Target is index 1, which is bit 2.
        addElement("position", false)
        addElement("target", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.TimeShift {
        // The 0.0 starting values never reach the event unread: the mask check throws if either
        // double was not decoded.
        var position = 0.0
        var target = 0.0
        // Bit mask of the elements read so far
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // Any index other than 0, 1 or DECODE_DONE aborts decoding with
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        position = decodeDoubleElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        target = decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, input with only position leaves seen at 1, 1 and 3 is 1, so the helper
        // reports target as missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return PlayerEvent.TimeShift(position, target)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeShift) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.position)
            encodeDoubleElement(descriptor, 1, value.target)
        }
    }
}
