/*
 * Encodes an EventMessage by copying its scheme, value, duration, id, message data and type into
 * EventMessageSurrogate, then passing that to the surrogate's generated serializer. The descriptor
 * comes from the same surrogate, so it matches the shape that is written. Decoding always throws
 * NotImplementedError.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.emsg.EventMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object EventMessageSerializer : KSerializer<EventMessage> {
    /**
     * Shares the surrogate's descriptor, so formats see the same element names that encodeValue
     * writes.
     */
    override val descriptor: SerialDescriptor = EventMessageSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing EventMessage not implemented")
    }

    override fun serialize(encoder: Encoder, value: EventMessage) = encodeValue(encoder, value)

    private fun encodeValue(encoder: Encoder, value: EventMessage) {
        // First, we construct the surrogate from the message's properties.
        // Then we serialize the surrogate.
        EventMessageSurrogate(
            schemeIdUri = value.schemeIdUri,
            value = value.value,
            durationMs = value.durationMs,
            id = value.id,
            messageData = value.messageData,
            type = value.type,
        ).run { encoder.encodeSerializableValue(EventMessageSurrogate.serializer(), this) }
    }
}
