/*
 * Converts SourceEvent.AudioQualityChanged to and from a structure with two nullable audio
 * qualities. The serialized names sourceQuality and targetQuality come from the descriptor, while
 * the values come from the event's oldAudioQuality and newAudioQuality properties. encode writes
 * them at indices 0 and 1. deserialize reads them back in any order and passes them to the
 * constructor in index order.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object AudioQualityChangedSerializer : KSerializer<SourceEvent.AudioQualityChanged> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged", null, 2).apply {
        addElement("sourceQuality", false)
        addElement("targetQuality", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityChanged) {
        encode(encoder, value)
    }

    fun encode(encoder: Encoder, value: SourceEvent.AudioQualityChanged) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Nullable encoding lets either quality be null, which the format writes as null without
        // calling the contextual serializer.
        output.encodeNullableSerializableElement(descriptor, 0, ContextualSerializer(com.bitmovin.player.api.media.audio.quality.AudioQuality::class), value.oldAudioQuality)
        output.encodeNullableSerializableElement(descriptor, 1, ContextualSerializer(com.bitmovin.player.api.media.audio.quality.AudioQuality::class), value.newAudioQuality)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityChanged {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var seenFields = 0
        var sourceQuality: com.bitmovin.player.api.media.audio.quality.AudioQuality? = null
        var targetQuality: com.bitmovin.player.api.media.audio.quality.AudioQuality? = null
        var isDecoding = true
        while (isDecoding) {
            when (val position = input.decodeElementIndex(descriptor)) {
                0 -> {
                    sourceQuality = input.decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(com.bitmovin.player.api.media.audio.quality.AudioQuality::class), sourceQuality)
                    seenFields = seenFields or 1
                }
                1 -> {
                    targetQuality = input.decodeNullableSerializableElement(descriptor, 1, ContextualSerializer(com.bitmovin.player.api.media.audio.quality.AudioQuality::class), targetQuality)
                    seenFields = seenFields or 2
                }
                CompositeDecoder.DECODE_DONE -> isDecoding = false
                else -> throw UnknownFieldException(position)
            }
        }
        input.endStructure(descriptor)
        // Both elements must appear even though their values may be null. Input with only
        // sourceQuality gives seenFields 1, and 1 and 3 is 1, so targetQuality is reported
        // missing. An explicit null still sets its bit.
        if (3 != (seenFields and 3)) {
            throwMissingFieldException(seenFields, 3, descriptor)
        }
        // There is no !! here because null is a valid value for both constructor arguments.
        return SourceEvent.AudioQualityChanged(sourceQuality, targetQuality)
    }
}
