/*
 * Converts PlayerEvent.PictureInPictureExit to and from an empty structure. encode writes nothing
 * between beginStructure and endStructure. deserialize loops until DECODE_DONE, rejects any
 * element, and then builds a fresh event.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object PictureInPictureExitSerializer : KSerializer<PlayerEvent.PictureInPictureExit> {

    /**
     * Zero elements are declared, so this descriptor matches the empty structure that encode
     * produces.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit", null, 0)

    override fun serialize(encoder: Encoder, value: PlayerEvent.PictureInPictureExit) {
        encode(encoder, value)
    }

    fun encode(encoder: Encoder, value: PlayerEvent.PictureInPictureExit) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.PictureInPictureExit {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var isDecoding = true
        while (isDecoding) {
            // No element index can be valid here because the descriptor has none, so any index the
            // decoder yields ends in UnknownFieldException.
            when (val position = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDecoding = false
                else -> throw UnknownFieldException(position)
            }
        }
        // endStructure runs only after DECODE_DONE, so the decoder has consumed the whole
        // structure before the event is created.
        input.endStructure(descriptor)
        return com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit()
    }
}
