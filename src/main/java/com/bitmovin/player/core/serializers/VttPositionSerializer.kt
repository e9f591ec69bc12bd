/*
 * Encodes a WebVTT cue position as a bare integer when it is a PositionValue and as the string
 * "auto" for any other variant, reusing the descriptor of VttPosition's generated serializer.
 * Deserializing always throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.media.subtitle.vtt.VttPosition
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object VttPositionSerializer : KSerializer<VttPosition> {
    override val descriptor: SerialDescriptor = VttPosition.serializer().descriptor

    override fun serialize(encoder: Encoder, value: VttPosition) {
        when (value) {
            is VttPosition.PositionValue -> encoder.encodeInt(value.number)
            else -> encoder.encodeString("auto")
        }
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing VttPosition not implemented")
    }
}
