/*
 * Writes a TextInformationFrame as a TextInformationFrameSurrogate by copying description, value,
 * id and type into it and encoding that with the surrogate's Serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.TextInformationFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Encodes through a serializable surrogate; decoding is not supported.
internal object TextInformationFrameSerializer : KSerializer<TextInformationFrame> {

    /**
     * Reuses the surrogate's descriptor, so the format sees the four surrogate elements as this
     * type's shape.
     */
    override val descriptor: SerialDescriptor = TextInformationFrameSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: TextInformationFrame) {
        encode(encoder, value)
    }

    fun encode(encoder: Encoder, value: TextInformationFrame) {
        // The arguments are positional and must stay in the surrogate's constructor order:
        // description, value, id, type.
        val surrogateValue = TextInformationFrameSurrogate(
            value.description,
            value.value,
            value.id,
            value.type,
        )
        encoder.encodeSerializableValue(TextInformationFrameSurrogate.serializer(), surrogateValue)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing of TextInformationFrame not implemented")
    }
}
