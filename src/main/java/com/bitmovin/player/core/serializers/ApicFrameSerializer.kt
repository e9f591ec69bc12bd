/*
 * Serializes an ID3 APIC frame by copying its fields into ApicFrameSurrogate and encoding that
 * with the surrogate's generated serializer. The object reuses the surrogate's descriptor, so the
 * declared shape matches what is written. Conversion is one-way: deserialize always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.ApicFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ApicFrameSerializer : KSerializer<ApicFrame> {
    override val descriptor = ApicFrameSurrogate.serializer().descriptor
    override fun serialize(encoder: Encoder, value: ApicFrame) {
        val surrogate = ApicFrameSurrogate(
            mimeType = value.mimeType,
            description = value.description,
            pictureType = value.pictureType,
            pictureData = value.pictureData,
            id = value.id,
            type = value.type,
        )
        encoder.encodeSerializableValue(ApicFrameSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ApicFrame not implemented")
    }
}
