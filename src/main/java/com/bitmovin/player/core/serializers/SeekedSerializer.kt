/*
 * Handles PlayerEvent.Seeked, which carries no fields: serialize writes an empty structure, and
 * deserialize accepts only an empty one and returns a fresh event.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object SeekedSerializer : KSerializer<PlayerEvent.Seeked> {
    override fun serialize(encoder: Encoder, value: PlayerEvent.Seeked) {
        val output = encoder.beginStructure(descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Seeked {
        val input = decoder.beginStructure(descriptor)

        loop@ while (true) {
            // With zero declared elements, any index other than DECODE_DONE means unexpected
            // content and raises UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        return PlayerEvent.Seeked()
    }

    /**
     * An element count of 0 with no addElement calls is what makes every incoming field unknown to
     * deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seeked", null, 0)
}
