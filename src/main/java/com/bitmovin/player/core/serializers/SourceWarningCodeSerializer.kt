/*
 * Encodes a SourceWarningCode as a single string, the toString of its value property, under a
 * STRING primitive descriptor. Decoding always throws SerializationException.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceWarningCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SourceWarningCodeSerializer : KSerializer<SourceWarningCode> {
    override val descriptor = PrimitiveSerialDescriptor("SourceWarningCode", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SourceWarningCode) {
        // The code is written as a primitive string rather than a structure, so it appears as a
        // bare string in the output, matching the descriptor's STRING kind.
        encoder.encodeString(value.value.toString())
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw SerializationException("Deserialization of SourceWarningCode not implemented")
    }
}
