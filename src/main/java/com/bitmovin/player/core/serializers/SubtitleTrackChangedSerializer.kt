/*
 * Serializes the SubtitleTrackChanged source event as two required but nullable elements:
 * sourceSubtitle for the old track and targetSubtitle for the new one. Each uses a contextual
 * SubtitleTrack serializer resolved at runtime. Serialization writes them in index order.
 * Deserialization loops over element indices and records each field it sees as a bit in a mask. It
 * throws a missing-field error unless both bits are set, so an explicit null counts as present but
 * an absent key does not.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object SubtitleTrackChangedSerializer : KSerializer<SourceEvent.SubtitleTrackChanged> {
    /**
     * The element names differ from the event's properties: oldSubtitleTrack is written as
     * sourceSubtitle and newSubtitleTrack as targetSubtitle.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackChanged", null, 2).apply {
        addElement("sourceSubtitle", false)
        addElement("targetSubtitle", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackChanged) {
        with(encoder.beginStructure(descriptor)) {
            encodeNullableSerializableElement(descriptor, 0, ContextualSerializer(SubtitleTrack::class, null, emptyArray()), value.oldSubtitleTrack)
            encodeNullableSerializableElement(descriptor, 1, ContextualSerializer(SubtitleTrack::class, null, emptyArray()), value.newSubtitleTrack)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackChanged {
        var sourceSubtitle: SubtitleTrack? = null
        var targetSubtitle: SubtitleTrack? = null
        // Bit 1 marks sourceSubtitle and bit 2 marks targetSubtitle; for example, input with only
        // targetSubtitle leaves the mask at 2.
        var seenElements = 0

        with(decoder.beginStructure(descriptor)) {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        sourceSubtitle =
                            decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                sourceSubtitle,
                            )
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        targetSubtitle =
                            decodeNullableSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                targetSubtitle,
                            )
                        seenElements = seenElements or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }

        // With a mask of 2, 2 and 3 gives 2 rather than 3, so the check fails and the exception
        // receives the mask together with the expected 3.
        if (seenElements and 3 != 3) {
            throwMissingFieldException(seenElements, 3, descriptor)
        }

        return SourceEvent.SubtitleTrackChanged(oldSubtitleTrack = sourceSubtitle, newSubtitleTrack = targetSubtitle)
    }
}
