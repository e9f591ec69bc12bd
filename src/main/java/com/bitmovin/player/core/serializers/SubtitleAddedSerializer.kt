/*
 * Converts SourceEvent.SubtitleAdded to and from a structure with one required subtitle element.
 * The SubtitleTrack itself goes through a ContextualSerializer, so the format's serializers module
 * must supply that serializer at run time in both directions. deserialize also checks, through a
 * seen mask, that the subtitle key was present before building the event.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SubtitleAddedSerializer : KSerializer<SourceEvent.SubtitleAdded> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleAdded", null, 1)
            .apply {
                // Required rather than optional, so input without a subtitle key is rejected after
                // decoding.
                addElement("subtitle")
            }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleAdded {
        var subtitleTrack: SubtitleTrack? = null

        // ==== BEGIN: generic deserialization code ===
        var shouldContinue = true

        val fieldCount = descriptor.elementsCount
        val seen = Array(fieldCount) { false }

        val dec = decoder.beginStructure(
            descriptor,
        )
        while (shouldContinue) {
            when (val idx = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    // ContextualSerializer looks up the serializer registered for SubtitleTrack in
                    // the decoder's module, and decoding fails if none is found.
                    subtitleTrack = dec.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = ContextualSerializer(SubtitleTrack::class),
                        previousValue = subtitleTrack,
                    )
                    seen[0] = true
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(descriptor)

        // The subtitle field is required
        val seenMask = seen.foldIndexed(0) { index, acc, next -> if (next) acc or (1 shl index) else acc }
        // Mask 1 means index 0 was seen; with no subtitle key the mask is 0, and
        // throwMissingFieldException names the subtitle element.
        if (1 != seenMask) {
            throwMissingFieldException(seenMask, 1, descriptor)
        }

        // The mask check guarantees that a track was decoded, so the !! is never reached with
        // null.
        return SourceEvent.SubtitleAdded(subtitleTrack!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleAdded) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(
            descriptor,
        )
        // Always written, since the element is required when the event is read back.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(SubtitleTrack::class),
            value.subtitleTrack,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
