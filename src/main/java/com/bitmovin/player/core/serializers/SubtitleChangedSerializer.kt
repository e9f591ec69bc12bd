/*
 * Serializes a subtitle change event as a structure of two nullable subtitle tracks,
 * sourceSubtitle and targetSubtitle, and restores it. Each track goes through a
 * ContextualSerializer, so the actual SubtitleTrack serializer is looked up from the format's
 * serializers module at run time. The public methods open the structure and delegate to private
 * extension functions, which close it after reading or writing.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object SubtitleChangedSerializer : KSerializer<SourceEvent.SubtitleChanged> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleChanged") {
            // Index 0 maps to the event's old track and index 1 to its new track; the decoder and
            // encoder use these same indices.
            element("sourceSubtitle", ContextualSerializer(SubtitleTrack::class).descriptor.nullable)
            element("targetSubtitle", ContextualSerializer(SubtitleTrack::class).descriptor.nullable)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleChanged {
        return decoder.beginStructure(descriptor).deserialize(descriptor)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleChanged) {
        encoder.beginStructure(descriptor).serialize(value, descriptor)
    }

    /**
     * Both fields must be present in the input, but either may carry null, so presence is tracked
     * apart from the decoded values.
     */
    private fun CompositeDecoder.deserialize(descriptor: SerialDescriptor): SourceEvent.SubtitleChanged {
        var oldSubtitleTrack: SubtitleTrack? = null
        var newSubtitleTrack: SubtitleTrack? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        loop@ while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // Passing the current value as the previous one lets the decoder merge with it if
                // the element appears more than once.
                0 -> {
                    oldSubtitleTrack =
                        decodeNullableSerializableElement(
                            descriptor, index, ContextualSerializer(SubtitleTrack::class), oldSubtitleTrack
                        )
                    seen = seen or 1
                }
                1 -> {
                    newSubtitleTrack =
                        decodeNullableSerializableElement(
                            descriptor, index, ContextualSerializer(SubtitleTrack::class), newSubtitleTrack
                        )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        endStructure(descriptor)

        // Both bits set means both fields were seen; for example, if only targetSubtitle arrives,
        // seen is 2 and 2 and 3 gives 2, so the check fails and only sourceSubtitle is listed as
        // missing.
        if (seen and 3 != 3) {
            val missingFields = buildList {
                if (seen and 1 == 0) add("sourceSubtitle")
                if (seen and 2 == 0) add("targetSubtitle")
            }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        return SourceEvent.SubtitleChanged(
            oldSubtitleTrack,
            newSubtitleTrack
        )
    }

    private fun CompositeEncoder.serialize(
        subtitleChanged: SourceEvent.SubtitleChanged,
        descriptor: SerialDescriptor,
    ) {
        // Both elements are always written, null included, which keeps the decoder's presence
        // check satisfied for this output.
        encodeNullableSerializableElement(
            descriptor, 0, ContextualSerializer(SubtitleTrack::class), subtitleChanged.oldSubtitleTrack
        )
        encodeNullableSerializableElement(
            descriptor, 1, ContextualSerializer(SubtitleTrack::class), subtitleChanged.newSubtitleTrack
        )
        // Closes the structure that serialize opened on the encoder.
        endStructure(descriptor)
    }
}
