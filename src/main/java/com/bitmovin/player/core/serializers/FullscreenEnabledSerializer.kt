/*
 * Serializer for PlayerEvent.FullscreenEnabled, which holds no data. The descriptor lists no
 * elements under the event's fully qualified name. Encoding emits an empty structure, and decoding
 * verifies emptiness and then returns a new instance.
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

@OptIn(InternalSerializationApi::class)
internal object FullscreenEnabledSerializer : KSerializer<PlayerEvent.FullscreenEnabled> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.FullscreenEnabled",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenEnabled {
        decoder.decodeStructure(descriptor) {
            // Nothing is declared, so reading anything other than DECODE_DONE as the first index
            // means the input has an extra field; UnknownFieldException stops decoding there.
            val index = decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }
        return PlayerEvent.FullscreenEnabled()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenEnabled) {
        encoder.encodeStructure(descriptor) {}
    }
}
