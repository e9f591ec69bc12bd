/*
 * Serializer for a PlayerEvent.CastPlaybackFinished that carries no data. Encoding writes an empty
 * structure. Decoding accepts only a structure with no elements and builds a fresh event.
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

internal object CastPlaybackFinishedSerializer : KSerializer<PlayerEvent.CastPlaybackFinished> {
    override fun serialize(encoder: Encoder, value: PlayerEvent.CastPlaybackFinished) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastPlaybackFinished {
        decoder.beginStructure(descriptor).run {
            // A single index read is enough: the descriptor declares no elements, so any index
            // other than DECODE_DONE is an error, and a loop would gain nothing.
            val index = decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
            endStructure(descriptor)
        }
        return PlayerEvent.CastPlaybackFinished()
    }

    /**
     * Declared after the methods, but as an object property it is initialised before either method
     * can run.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPlaybackFinished")
}
