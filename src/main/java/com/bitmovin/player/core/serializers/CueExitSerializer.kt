/*
 * Serializes a PlayerEvent.CueExit as a CueEventSurrogate built from the event's cue, copying
 * start, end, text, html and image and deriving extras through CueExtras.from; decoding is
 * rejected.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CueExitSerializer : KSerializer<PlayerEvent.CueExit> {
    /**
     * Uses the surrogate's descriptor under the name PlayerEvent.CueExit, created once when the
     * object is initialized.
     */
    override val descriptor: SerialDescriptor =
        SerialDescriptorFactory.named("PlayerEvent.CueExit", CueEventSurrogate.serializer().descriptor)

    override fun serialize(encoder: Encoder, value: PlayerEvent.CueExit) {
        val surrogate = CueEventSurrogate(
            start = value.cue.start,
            end = value.cue.end,
            text = value.cue.text,
            html = value.cue.html,
            image = value.cue.image,
            extras = CueExtras.from(value.cue),
        )

        // Encoding goes through the surrogate's serializer, so the output has the surrogate's
        // shape.
        encoder.encodeSerializableValue(CueEventSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw decoder.notImplemented("Deserializing PlayerEvent.CueExit not implemented")
    }
}
