/*
 * Converts SourceEvent.AudioTrackRemoved to and from a structure with one required element named
 * track. That element holds the event's audioTrack, and the AudioTrack itself is handled by
 * whatever contextual serializer the format's module provides. deserialize loops over reported
 * indexes, flags the element once read, and fails if it never appeared. serialize writes that
 * single element.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AudioTrackRemovedEventSerializer : KSerializer<SourceEvent.AudioTrackRemoved> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTrackRemoved",
        null,
        1,
    ).apply {
        // The serialized key is track, while the Kotlin property read in serialize is audioTrack.
        // Renaming either side does not change the other.
        addElement("track", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackRemoved {
        var track: AudioTrack? = null
        // Bit mask of the elements read so far
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The non-nullable decode means a successful read never leaves track null.
                        // The current value is passed so a repeated key overwrites it.
                        track = decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            track,
                        )
                        // With one element a plain assignment is enough: seen is either 0 or 1.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // This fails when the structure ended without a track key, for example on an empty object.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The non-null assertion relies on the check above together with the non-nullable decode.
        return SourceEvent.AudioTrackRemoved(track!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackRemoved) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.audioTrack,
            )
        }
    }
}
