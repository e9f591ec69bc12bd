/*
 * Converts the video-quality-added source event to and from a structure with one required element,
 * videoQuality, at index 0. The element is resolved through a ContextualSerializer, so the
 * serializers module supplies the VideoQuality serializer. deserialize loops over the reported
 * indices and marks the element as seen. After closing the structure, it throws
 * MissingFieldException if the element never appeared, and otherwise builds the event.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for the [SourceEvent.VideoQualityAdded] class.
 */
object VideoQualityAddedSerializer : KSerializer<SourceEvent.VideoQualityAdded> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.VideoQualityAdded",
    ) {
        element(
            elementName = "videoQuality",
            descriptor = ContextualSerializer(VideoQuality::class).descriptor,
            isOptional = false,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SourceEvent.VideoQualityAdded,
    ) {
        encoder.beginStructure(descriptor).apply {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ContextualSerializer(VideoQuality::class),
                value = value.videoQuality,
            )

            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityAdded = decoder.beginStructure(descriptor).run {
        var videoQuality: VideoQuality? = null
        // Bit i is set once element i has been decoded.
        var seenElements = 0

        loop@ while (true) {
            // DECODE_DONE ends the loop, and any index other than 0 is rejected as an unknown
            // field.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    videoQuality = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = ContextualSerializer(VideoQuality::class),
                        previousValue = videoQuality,
                    )
                    // Assigning 1 instead of or-ing is enough, because 1 is the only bit this
                    // structure uses.
                    seenElements = 1
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        endStructure(descriptor)

        // When the element is absent the mask stays 0, so the filter over the single index 0
        // yields ["videoQuality"] as the missing field name.
        if (seenElements != 1) {
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (seenElements and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // Reaching this line means index 0 was decoded, so videoQuality holds a non-null value and
        // the !! does not throw.
        SourceEvent.VideoQualityAdded(videoQuality = videoQuality!!)
    }
}
