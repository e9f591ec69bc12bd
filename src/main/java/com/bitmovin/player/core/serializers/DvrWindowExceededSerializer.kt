/*
 * Turns the payload-free DvrWindowExceeded event into an empty structure and back. Both directions
 * use one hand-built descriptor with no elements, so decoding accepts only a structure that ends
 * at once, and encoding writes nothing between begin and end.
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

internal object DvrWindowExceededSerializer : KSerializer<PlayerEvent.DvrWindowExceeded> {
    /**
     * Declares zero elements under the event's qualified name; the file-level suppression permits
     * this library-internal descriptor class.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.DvrWindowExceeded", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.DvrWindowExceeded {
        val composite = decoder.beginStructure(descriptor)
        // The event has no elements, so any index other than "done" is unknown.
        val index = composite.decodeElementIndex(descriptor)
        if (index != CompositeDecoder.DECODE_DONE) {
            throw UnknownFieldException(index)
        }
        // The structure is closed only after the done check, so the decoder has finished reading
        // it before the new event is returned.
        composite.endStructure(descriptor)
        return PlayerEvent.DvrWindowExceeded()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.DvrWindowExceeded) = encodeValue(encoder, value)

    private fun encodeValue(encoder: Encoder, value: PlayerEvent.DvrWindowExceeded) {
        // The value is ignored because the event carries no fields.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
