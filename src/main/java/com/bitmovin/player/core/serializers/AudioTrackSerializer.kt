/*
 * Writes an AudioTrack by copying its url, label, id, default flag, language and roles into an
 * AudioTrackSurrogate and encoding that. It reuses the surrogate's descriptor so the shape matches
 * exactly. Reading is not supported.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AudioTrackSerializer : KSerializer<AudioTrack> {
    override val descriptor: SerialDescriptor = AudioTrackSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AudioTrack) {
        val surrogate = AudioTrackSurrogate(
            value.url,
            value.label,
            value.id,
            value.isDefault,
            value.language,
            value.roles,
        )
        encoder.encodeSerializableValue(AudioTrackSurrogate.serializer(), surrogate)
    }

    /**
     * Any attempt to decode an AudioTrack through this serializer throws.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw UnsupportedOperationException("Deserializing AudioTrack is not implemented")
    }
}
