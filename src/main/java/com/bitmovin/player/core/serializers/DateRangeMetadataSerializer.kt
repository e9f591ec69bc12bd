/*
 * Serializes DateRangeMetadata by copying its id, class label, start date, duration, planned
 * duration, endOnNext flag, client attributes and type into a DateRangeMetadataSurrogate and
 * encoding that; decoding throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DateRangeMetadataSerializer : KSerializer<DateRangeMetadata> {
    /**
     * Taken from the surrogate so the schema matches the encoded shape; a property added to
     * DateRangeMetadata is not written unless it is also copied below.
     */
    override val descriptor: SerialDescriptor
        get() = DateRangeMetadataSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: DateRangeMetadata) {
        encoder.encodeSerializableValue(
            DateRangeMetadataSurrogate.serializer(),
            DateRangeMetadataSurrogate(
                id = value.id,
                classLabel = value.classLabel,
                startDate = value.startDate,
                duration = value.duration,
                plannedDuration = value.plannedDuration,
                endOnNext = value.endOnNext,
                clientAttributes = value.clientAttributes,
                type = value.type,
            ),
        )
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw decoder.notImplemented("Deserializing DateRangeMetadata not implemented")
    }
}
