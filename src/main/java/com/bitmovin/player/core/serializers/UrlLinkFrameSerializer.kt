/*
 * Encodes a UrlLinkFrame by copying its description, url, id and type into UrlLinkFrameSurrogate
 * and serializing that with the surrogate's generated serializer. This object also exposes that
 * serializer's descriptor. Decoding always throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.UrlLinkFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UrlLinkFrameSerializer : KSerializer<UrlLinkFrame> {
    override val descriptor: SerialDescriptor = UrlLinkFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing of UrlLinkFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: UrlLinkFrame) = encodeValue(encoder, value)

    /**
     * The description may be null, but the surrogate requires url, id and type to be non-null
     * strings.
     */
    private fun encodeValue(encoder: Encoder, value: UrlLinkFrame) {
        // First, we construct the surrogate from the frame's properties.
        // Then we serialize the surrogate.
        UrlLinkFrameSurrogate(
            description = value.description,
            url = value.url,
            id = value.id,
            type = value.type,
        ).run { encoder.encodeSerializableValue(UrlLinkFrameSurrogate.serializer(), this) }
    }
}
