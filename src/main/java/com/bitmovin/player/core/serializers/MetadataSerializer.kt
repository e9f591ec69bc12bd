/*
 * Serializes Metadata as a MetadataSurrogate that holds its entries as a list together with its
 * start time; decoding throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MetadataSerializer : KSerializer<Metadata> {
    override val descriptor: SerialDescriptor
        get() = MetadataSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Metadata) {
        // Entries are read by index from 0 to length() - 1, and each must be non-null or the !!
        // throws; an empty Metadata yields an empty list.
        encoder.encodeSerializableValue(
            MetadataSurrogate.serializer(),
            MetadataSurrogate(
                (0 until value.length()).map { index -> value[index]!! },
                value.startTime,
            ),
        )
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw decoder.notImplemented("Deserializing Metadata not implemented")
    }
}

@Serializable
@SerialName("com.bitmovin.player.json.serializers.MetadataSurrogate")
private data class MetadataSurrogate(
    val entries: List<Metadata.Entry>,
    val startTime: Double,
)
