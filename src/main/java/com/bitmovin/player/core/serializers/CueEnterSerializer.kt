/*
 * Encodes a CueEnter event by copying its cue's start, end, text, html and image, plus extras from
 * CueExtras.extrasOf, into a CueEventSurrogate and writing that with the surrogate's serializer.
 * Decoding always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CueEnterSerializer : KSerializer<PlayerEvent.CueEnter> {
    /**
     * The descriptor reuses the surrogate's structure under its own serial name, so formats see
     * the surrogate's elements.
     */
    override val descriptor = SerialDescriptor("PlayerEvent.CueEnter", CueEventSurrogate.serializer().descriptor)

    override fun serialize(encoder: Encoder, value: PlayerEvent.CueEnter) {
        val surrogate = with(value.cue) {
            CueEventSurrogate(
                start = start,
                end = end,
                text = text,
                html = html,
                image = image,
                extras = CueExtras.extrasOf(this),
            )
        }
        encoder.encodeSerializableValue(CueEventSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw SerializationException("Deserializing PlayerEvent.CueEnter not implemented")
    }
}
