/*
 * Hand-written serializer for the Muted player event, which carries no data: it is written as an
 * empty structure and read back only from an empty one. The file-level suppression allows use of
 * the library-internal PluginGeneratedSerialDescriptor, declared here with zero elements.
 */
@file:Suppress("INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object MutedEventSerializer : KSerializer<PlayerEvent.Muted> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Muted", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.Muted {
        decoder.beginStructure(descriptor).run {
            // Only a single element index is read; anything other than DECODE_DONE throws
            // UnknownFieldException, so any field in the input fails.
            when (val index: Int = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> Unit
                else -> throw UnknownFieldException(index)
            }
            endStructure(descriptor)
        }
        return PlayerEvent.Muted()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Muted) {
        encoder.beginStructure(descriptor)
            .endStructure(descriptor)
    }
}
