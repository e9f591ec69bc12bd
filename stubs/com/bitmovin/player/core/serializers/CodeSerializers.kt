// Stand-in for the video player SDK's encode-only serializers of player error and warning codes, which the tree lacks: a code is written as its number.
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PlayerErrorCodeSerializer : KSerializer<PlayerErrorCode> {
    override val descriptor = PrimitiveSerialDescriptor("PlayerErrorCode", PrimitiveKind.INT)
    override fun serialize(encoder: Encoder, value: PlayerErrorCode) = encoder.encodeInt(value.value)
    override fun deserialize(decoder: Decoder): Nothing = throw decoder.notImplemented("Deserialization of PlayerErrorCode not implemented")
}

internal object PlayerWarningCodeSerializer : KSerializer<PlayerWarningCode> {
    override val descriptor = PrimitiveSerialDescriptor("PlayerWarningCode", PrimitiveKind.INT)
    override fun serialize(encoder: Encoder, value: PlayerWarningCode) = encoder.encodeInt(value.value)
    override fun deserialize(decoder: Decoder): Nothing = throw decoder.notImplemented("Deserialization of PlayerWarningCode not implemented")
}

/** The error an encode-only serializer throws when asked to decode. */
internal fun Decoder.notImplemented(message: String): Throwable = SerializationException(message)
