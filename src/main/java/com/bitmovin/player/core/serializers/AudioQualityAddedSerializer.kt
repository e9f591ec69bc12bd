/*
 * Converts SourceEvent.AudioQualityAdded to and from a structure with one element that holds a
 * single audio quality. encode writes that element at index 0. deserialize reads until the decoder
 * reports DECODE_DONE and then requires that the element was seen. The AudioQuality value is
 * handled by ContextualSerializer, so its actual serializer comes from the format's serializers
 * module at run time.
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

internal object AudioQualityAddedSerializer : KSerializer<SourceEvent.AudioQualityAdded> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityAdded", null, 1).apply {
        addElement("audioQuality", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityAdded) {
        encode(encoder, value)
    }

    fun encode(encoder: Encoder, value: SourceEvent.AudioQualityAdded) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ContextualSerializer(com.bitmovin.player.api.media.audio.quality.AudioQuality::class), value.audioQuality)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityAdded {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Only bit 1 is used, so the value is either 0 (element absent) or 1 (element read).
        var seenFields = 0
        var audioQuality: com.bitmovin.player.api.media.audio.quality.AudioQuality? = null
        var isDecoding = true
        while (isDecoding) {
            // The descriptor has just one element, so any index other than 0 from the decoder ends
            // in UnknownFieldException.
            when (val position = input.decodeElementIndex(descriptor)) {
                0 -> {
                    audioQuality = input.decodeSerializableElement(descriptor, 0, ContextualSerializer(com.bitmovin.player.api.media.audio.quality.AudioQuality::class), audioQuality)
                    seenFields = seenFields or 1
                }
                CompositeDecoder.DECODE_DONE -> isDecoding = false
                else -> throw UnknownFieldException(position)
            }
        }
        input.endStructure(descriptor)
        // Empty input such as {} leaves seenFields at 0 and throws here. Otherwise audioQuality
        // was assigned and the !! below holds.
        if (1 != seenFields) {
            throwMissingFieldException(seenFields, 1, descriptor)
        }
        return SourceEvent.AudioQualityAdded(audioQuality!!)
    }
}
