/*
 * Converts SourceEvent.AudioTrackChanged to and from a structure of two elements, sourceAudio and
 * targetAudio, each a nullable AudioTrack. The descriptor fixes each element's name and index.
 * deserialize accepts the elements in whatever order the decoder reports them and records each one
 * in a bit mask. It then requires both bits before building the event. serialize always writes
 * index 0 and then index 1. The file-level suppression allows references to library declarations
 * outside their normal visibility, such as the plugin descriptor and the missing-field helper.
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
internal object AudioTrackChangedEventSerializer : KSerializer<SourceEvent.AudioTrackChanged> {
    /**
     * The addElement calls set the element indexes in call order. Passing false marks an element
     * as not optional, which is why deserialize insists on seeing both.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged",
        null,
        2,
    ).apply {
        addElement("sourceAudio", false)
        addElement("targetAudio", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackChanged {
        // These start as null and are passed back in as the previous value. If the input repeats a
        // key, the later occurrence replaces the earlier one.
        var oldAudioTrack: AudioTrack? = null
        var newAudioTrack: AudioTrack? = null
        // Bit mask of the elements read so far
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // The decoder returns element indexes in input order and returns DECODE_DONE at
                // the end of the structure. Any index outside 0..1 is rejected.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The contextual serializer has no fallback, so the AudioTrack serializer
                        // must be registered in the decoder's serializers module, otherwise
                        // decoding fails.
                        oldAudioTrack = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            oldAudioTrack,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        newAudioTrack = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            newAudioTrack,
                        )
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The check passes only when both bits are set. For example, input holding only
        // targetAudio leaves seen at 2, 2 and 3 is 2, so the call throws for the missing
        // sourceAudio. An explicit null still sets the bit and passes.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The constructor order maps sourceAudio to oldAudioTrack and targetAudio to
        // newAudioTrack.
        return SourceEvent.AudioTrackChanged(oldAudioTrack, newAudioTrack)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackChanged) {
        encoder.encodeStructure(descriptor) {
            // Null tracks are written as explicit nulls rather than omitted, so the deserializer's
            // presence check still holds on the round trip.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.oldAudioTrack,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.newAudioTrack,
            )
        }
    }
}
