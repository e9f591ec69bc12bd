/*
 * Converts SourceEvent.AudioQualitiesChanged to and from a structure with two elements: the old
 * list of audio qualities and the new list. The descriptor fixes the element names and indices.
 * encode writes both lists in index order, while deserialize reads elements in whatever order the
 * decoder yields them and records each one in a bit mask. Each list item goes through
 * ContextualSerializer, so the format's serializers module must supply a serializer for
 * AudioQuality.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object AudioQualitiesChangedSerializer : KSerializer<SourceEvent.AudioQualitiesChanged> {

    /**
     * Both elements are marked required, and indices 0 and 1 are the ones encode and deserialize
     * use, so reordering the addElement calls changes what each index means.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualitiesChanged", null, 2).apply {
        addElement("oldAudioQualities", false)
        addElement("newAudioQualities", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualitiesChanged) {
        encode(encoder, value)
    }

    fun encode(encoder: Encoder, value: SourceEvent.AudioQualitiesChanged) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(com.bitmovin.player.api.media.audio.quality.AudioQuality::class)), value.oldAudioQualities)
        output.encodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(com.bitmovin.player.api.media.audio.quality.AudioQuality::class)), value.newAudioQualities)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualitiesChanged {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit 1 marks oldAudioQualities as read and bit 2 marks newAudioQualities as read.
        var seenFields = 0
        var oldAudioQualities: List<com.bitmovin.player.api.media.audio.quality.AudioQuality>? = null
        var newAudioQualities: List<com.bitmovin.player.api.media.audio.quality.AudioQuality>? = null
        var isDecoding = true
        while (isDecoding) {
            when (val position = input.decodeElementIndex(descriptor)) {
                0 -> {
                    oldAudioQualities = input.decodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(com.bitmovin.player.api.media.audio.quality.AudioQuality::class)), oldAudioQualities)
                    seenFields = seenFields or 1
                }
                1 -> {
                    newAudioQualities = input.decodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(com.bitmovin.player.api.media.audio.quality.AudioQuality::class)), newAudioQualities)
                    seenFields = seenFields or 2
                }
                CompositeDecoder.DECODE_DONE -> isDecoding = false
                else -> throw UnknownFieldException(position)
            }
        }
        input.endStructure(descriptor)
        // Both bits must be set. For example, input with only oldAudioQualities leaves seenFields
        // at 1, and 1 and 3 is 1, not 3, so the missing-field exception names newAudioQualities.
        // Passing this check is also what lets the two !! casts below succeed.
        if (3 != (seenFields and 3)) {
            throwMissingFieldException(seenFields, 3, descriptor)
        }
        return SourceEvent.AudioQualitiesChanged(oldAudioQualities!!, newAudioQualities!!)
    }
}
