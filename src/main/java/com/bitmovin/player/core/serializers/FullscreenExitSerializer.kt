/*
 * Writes the fullscreen-exit event as an empty structure and reads it back by checking that the
 * structure holds no elements, then constructing a new event. Because the descriptor declares no
 * elements, any element index the decoder reports before DECODE_DONE fails with
 * UnknownFieldException.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for the [PlayerEvent.FullscreenExit] event.
 *
 * Since the `FullscreenExit` event has no properties, it is written as an empty
 * structure and recreated with its no-argument constructor.
 */
object FullscreenExitSerializer : KSerializer<PlayerEvent.FullscreenExit> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenExit")

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenExit) {
        encoder.beginStructure(descriptor).apply {
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenExit {
        decoder.beginStructure(descriptor).apply {
            // Only one index is checked: with no declared elements, the first index reported must
            // already be DECODE_DONE.
            val index = decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
            endStructure(descriptor)
        }

        // A fresh instance is returned; nothing read from the input affects it.
        return PlayerEvent.FullscreenExit()
    }
}
