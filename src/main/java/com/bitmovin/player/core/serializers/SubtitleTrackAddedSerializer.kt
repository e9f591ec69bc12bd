/*
 * Serializes the SubtitleTrackAdded source event as a structure with one required element,
 * subtitle. The track is encoded and decoded by a contextual serializer looked up in the
 * serializers module at runtime. Decoding reads element indices until DECODE_DONE and rejects
 * unknown indices. If subtitle never appeared, it fails with a missing-field error before building
 * the event.
 */
@file:Suppress("INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object SubtitleTrackAddedSerializer : KSerializer<SourceEvent.SubtitleTrackAdded> {
    /**
     * The element is marked non-optional, and the missing-field check below enforces this.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded", null, 1).apply {
        addElement("subtitle", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackAdded) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ContextualSerializer(SubtitleTrack::class, null, emptyArray()), value.subtitleTrack)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackAdded {
        var subtitleTrack: SubtitleTrack? = null
        // Becomes 1 once subtitle is read; a repeated subtitle key overwrites the track, with the
        // earlier value passed in as the previous one.
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        subtitleTrack = decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                            subtitleTrack,
                        )
                        seenElements = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, input {} ends with seenElements at 0, so the missing-field exception is
        // thrown before the !! below is reached.
        if (seenElements != 1) {
            throwMissingFieldException(seenElements, 1, descriptor)
        }

        return SourceEvent.SubtitleTrackAdded(subtitleTrack!!)
    }
}
