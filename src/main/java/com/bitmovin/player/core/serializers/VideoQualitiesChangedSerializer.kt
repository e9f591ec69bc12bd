/*
 * Converts the video-qualities-changed source event to and from a structure with two required list
 * elements: oldVideoQualities at index 0 and newVideoQualities at index 1. Each list uses a
 * ContextualSerializer for VideoQuality, so how the elements are written depends on what the
 * serializers module registers for that class. deserialize collects the lists into nullable locals
 * and sets one mask bit per decoded element. After endStructure, it throws MissingFieldException
 * naming every absent element, and only then constructs the event.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for the [SourceEvent.VideoQualitiesChanged] class.
 */
object VideoQualitiesChangedSerializer : KSerializer<SourceEvent.VideoQualitiesChanged> {
    /**
     * The element descriptors declared here must match the list serializers that serialize and
     * deserialize use at the same indices.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.VideoQualitiesChanged",
    ) {
        element(
            elementName = "oldVideoQualities",
            descriptor = ListSerializer(ContextualSerializer(VideoQuality::class)).descriptor,
            isOptional = false,
        )

        element(
            elementName = "newVideoQualities",
            descriptor = ListSerializer(ContextualSerializer(VideoQuality::class)).descriptor,
            isOptional = false,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SourceEvent.VideoQualitiesChanged,
    ) {
        encoder.beginStructure(descriptor).apply {
            // Both lists are written unconditionally, in index order, because neither element is
            // optional.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ListSerializer(ContextualSerializer(VideoQuality::class)),
                value = value.oldVideoQualities,
            )

            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = ListSerializer(ContextualSerializer(VideoQuality::class)),
                value = value.newVideoQualities,
            )

            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualitiesChanged = decoder.beginStructure(descriptor).run {
        var oldVideoQualities: List<VideoQuality>? = null
        var newVideoQualities: List<VideoQuality>? = null
        // Bit i is set once element i has been decoded.
        var seenElements = 0

        loop@ while (true) {
            // Indices may arrive in any order. DECODE_DONE ends the loop, and any index other than
            // 0 or 1 is rejected as an unknown field.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // previousValue passes any list already read for index 0 to the list
                    // deserializer, in case the input repeats that element.
                    oldVideoQualities = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = ListSerializer(ContextualSerializer(VideoQuality::class)),
                        previousValue = oldVideoQualities,
                    )
                    seenElements = seenElements or 1
                }

                1 -> {
                    newVideoQualities = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = ListSerializer(ContextualSerializer(VideoQuality::class)),
                        previousValue = newVideoQualities,
                    )
                    seenElements = seenElements or 2
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        endStructure(descriptor)

        // For example, input with only newVideoQualities leaves the mask at 2. Since 2 and 3 is 2,
        // not 3, index 0 fails the bit test and the exception lists "oldVideoQualities".
        if ((seenElements and 3) != 3) {
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (seenElements and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // The !! cannot throw here, because each mask bit is set only right after its list was
        // assigned a non-null result.
        SourceEvent.VideoQualitiesChanged(
            oldVideoQualities = oldVideoQualities!!,
            newVideoQualities = newVideoQualities!!,
        )
    }
}
