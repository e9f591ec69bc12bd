/*
 * Writes a ScheduleSurrogate as a structure whose elements are its ad items, each encoded by
 * AdItemSerializer. Decoding is not supported and always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

internal object ScheduleSurrogateSerializer : KSerializer<ScheduleSurrogate> {

    /**
     * This static descriptor lists no elements. serialize builds a per-value descriptor instead,
     * because the number of elements depends on the length of the schedule.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ScheduleSurrogateDescriptor")

    override fun deserialize(decoder: Decoder): Nothing =
        error("Deserializing ScheduleSurrogate not implemented")

    override fun serialize(encoder: Encoder, value: ScheduleSurrogate) {
        // One element per ad item, named by its position in the schedule
        val scheduleListDescriptor = buildClassSerialDescriptor("ScheduleSurrogateDescriptor") {
            // For a schedule of three items, the element names are "0", "1" and "2", which match
            // the indexes used when encoding below.
            value.schedule.forEachIndexed { index, _ ->
                element(index.toString(), AdItemSerializer.descriptor)
            }
        }
        encoder.encodeStructure(scheduleListDescriptor) {
            value.schedule.forEachIndexed { index, adItem ->
                encodeSerializableElement<AdItem>(
                    descriptor = scheduleListDescriptor,
                    index = index,
                    serializer = AdItemSerializer,
                    value = adItem
                )
            }
        }
    }
}
