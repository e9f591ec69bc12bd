/*
 * Encodes an SCTE message by copying its key, value and type into a ScteMessageSurrogate and
 * delegating to that class's generated serializer. The descriptor comes from the same generated
 * serializer, so the declared schema matches what serialize writes, including the surrogate's
 * serial name.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.scte.ScteMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [ScteMessage] through [ScteMessageSurrogate]. Deserialization is not supported.
 */
object ScteMessageSerializer : KSerializer<ScteMessage> {
    override val descriptor: SerialDescriptor = ScteMessageSurrogate.Companion.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ScteMessage) {
        val surrogate = ScteMessageSurrogate(value.key, value.value, value.type)
        encoder.encodeSerializableValue(ScteMessageSurrogate.Companion.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        TODO("Deserializing ScteMessageSurrogate not implemented")
    }
}
