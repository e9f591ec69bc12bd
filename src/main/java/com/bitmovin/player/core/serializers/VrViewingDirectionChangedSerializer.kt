/*
 * Converts PlayerEvent.VrViewingDirectionChanged, which carries no encoded data, as an empty
 * structure. Serialize opens and closes the structure with nothing in between, and deserialize
 * accepts only an empty structure before returning a fresh event.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object VrViewingDirectionChangedSerializer : KSerializer<PlayerEvent.VrViewingDirectionChanged> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged")

    override fun serialize(encoder: Encoder, value: PlayerEvent.VrViewingDirectionChanged) {
        val composite = encoder.beginStructure(descriptor)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.VrViewingDirectionChanged {
        // The descriptor declares no elements, so any index other than DECODE_DONE throws
        // UnknownFieldException; endStructure must follow the loop so the decoder consumes the end
        // of the structure.
        val composite = decoder.beginStructure(descriptor)

        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        return PlayerEvent.VrViewingDirectionChanged()
    }
}
