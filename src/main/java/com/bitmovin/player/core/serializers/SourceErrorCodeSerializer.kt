/*
 * Writes a SourceErrorCode as the integer held in its value property. SourceEventErrorSerializer
 * uses this serializer and its descriptor for the error's code element.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceErrorCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SourceErrorCodeSerializer : KSerializer<SourceErrorCode> {
    override val descriptor = PrimitiveSerialDescriptor("SourceErrorCode", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SourceErrorCode) {
        // Only the integer is written, with no surrounding structure or name.
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw IllegalStateException("Deserialization of SourceErrorCode not implemented")
    }
}
