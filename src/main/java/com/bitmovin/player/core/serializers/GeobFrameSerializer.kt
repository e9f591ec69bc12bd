/*
 * Copies each GeobFrame property into a GeobFrameSurrogate and hands that to the surrogate's
 * generated serializer. The encoded shape and field names are therefore whatever the surrogate
 * declares.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.GeobFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Encodes the frame through its serializable surrogate; decoding is not supported.
internal object GeobFrameSerializer : KSerializer<GeobFrame> {
    /**
     * The descriptor is borrowed from the surrogate, so the schema it reports matches what
     * serialize actually writes.
     */
    override val descriptor: SerialDescriptor = GeobFrameSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GeobFrame) {
        encoder.encodeSerializableValue(GeobFrameSurrogate.serializer(), GeobFrameSurrogate(
            mimeType = value.mimeType,
            filename = value.filename,
            description = value.description,
            data = value.data,
            id = value.id,
            type = value.type,
        ))
    }

    /**
     * Declaring Nothing as the return type is a valid override of the generic return type, and any
     * decode attempt ends in a SerializationException.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw SerializationException("Deserializing GeobFrame not implemented")
    }
}
