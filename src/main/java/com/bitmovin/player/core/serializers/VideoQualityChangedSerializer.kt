/*
 * Serializer for SourceEvent.VideoQualityChanged that writes two required VideoQuality elements:
 * sourceQuality from oldVideoQuality and targetQuality from newVideoQuality. Both go through
 * ContextualSerializer without a fallback, so a VideoQuality serializer must be registered in the
 * module's contextual serializers or encoding and decoding fail. Deserialize collects the elements
 * in any order, tracking each one with a bit in seen, and requires both before constructing the
 * event.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object VideoQualityChangedSerializer : KSerializer<SourceEvent.VideoQualityChanged> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged",
    ) {
        // The element names differ from the event's property names: sourceQuality holds the old
        // quality and targetQuality the new one.
        element("sourceQuality", ContextualSerializer(VideoQuality::class).descriptor, isOptional = false)
        element("targetQuality", ContextualSerializer(VideoQuality::class).descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityChanged) {
        encoder.beginStructure(descriptor).run {
            // Element 0 is filled from oldVideoQuality and element 1 from newVideoQuality, and
            // deserialize relies on this pairing of index to meaning.
            encodeSerializableElement(descriptor, 0, ContextualSerializer(VideoQuality::class), value.oldVideoQuality)
            encodeSerializableElement(descriptor, 1, ContextualSerializer(VideoQuality::class), value.newVideoQuality)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityChanged {
        var sourceQuality: VideoQuality? = null
        var targetQuality: VideoQuality? = null
        var seen = 0
        decoder.beginStructure(descriptor).run {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        sourceQuality =
                            decodeSerializableElement(descriptor, 0, ContextualSerializer(VideoQuality::class), sourceQuality)
                        seen = seen or 1
                    }
                    1 -> {
                        targetQuality =
                            decodeSerializableElement(descriptor, 1, ContextualSerializer(VideoQuality::class), targetQuality)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // Each decoded element sets its bit; both elements are required.
        if ((seen and 3) != 3) {
            // Example: if only targetQuality arrives, seen is 2, the masked value 2 differs from
            // 3, and sourceQuality is reported as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Arguments are passed by position, element 0 then element 1, in the same order serialize
        // took them from oldVideoQuality and newVideoQuality. The non-null assertions depend on
        // the mask check above.
        return SourceEvent.VideoQualityChanged(
            sourceQuality!!,
            targetQuality!!,
        )
    }
}
