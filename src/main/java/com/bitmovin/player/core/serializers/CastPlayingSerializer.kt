/*
 * Serializer for the data-less PlayerEvent.CastPlaying event. It writes an empty structure. When
 * reading, it fails as soon as the decoder reports any element index, and otherwise returns a new
 * instance.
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

internal object CastPlayingSerializer : KSerializer<PlayerEvent.CastPlaying> {
    override fun serialize(encoder: Encoder, value: PlayerEvent.CastPlaying) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastPlaying {
        decoder.beginStructure(descriptor).run {
            // The descriptor has no elements, so DECODE_DONE is the only acceptable first result.
            val index = decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
            endStructure(descriptor)
        }
        return PlayerEvent.CastPlaying()
    }

    /**
     * The class descriptor name is set explicitly and has no elements, which matches the empty
     * structure written above.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPlaying")
}
