/*
 * Encodes an OfflineErrorCode as a plain integer taken from its value, under a primitive INT
 * descriptor named after the class's simple name. Decoding always throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.OfflineErrorCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OfflineErrorCodeSerializer : KSerializer<OfflineErrorCode> {
    override val descriptor = PrimitiveSerialDescriptor(OfflineErrorCode::class.simpleName!!, PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: OfflineErrorCode) {
        // Only the numeric code is written, so a code whose value is 5 is written as 5.
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of OfflineErrorCode not implemented")
    }
}
