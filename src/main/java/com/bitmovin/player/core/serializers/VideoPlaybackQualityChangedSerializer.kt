/*
 * Serializes PlayerEvent.VideoPlaybackQualityChanged as a two-element structure, sourceQuality and
 * targetQuality, each a nullable VideoQuality resolved through the contextual serializer with no
 * fallback. Decoding records present elements as bits and throws when either is absent, while
 * still accepting an explicit null for either. Encoding unconditionally writes both elements,
 * taken from oldVideoQuality and newVideoQuality.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoPlaybackQualityChangedSerializer : KSerializer<PlayerEvent.VideoPlaybackQualityChanged> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.VideoPlaybackQualityChanged",
            null,
            2,
        ).apply {
            // The element names do not match the properties read in serialize: index 0 holds
            // oldVideoQuality and index 1 holds newVideoQuality.
            addElement("sourceQuality", false)
            addElement("targetQuality", false)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.VideoPlaybackQualityChanged {
        var sourceQuality: VideoQuality? = null
        var targetQuality: VideoQuality? = null
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // With no fallback serializer, a non-null value decodes only if the
                        // format's serializers module provides a contextual serializer for
                        // VideoQuality.
                        sourceQuality = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(VideoQuality::class, null, emptyArray()),
                            sourceQuality,
                        )
                        // Presence is recorded regardless of the decoded value, so a null
                        // sourceQuality still counts as provided, whereas an omitted one does not.
                        seen = seen or 1
                    }
                    1 -> {
                        targetQuality = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            ContextualSerializer(VideoQuality::class, null, emptyArray()),
                            targetQuality,
                        )
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Both elements are required
        if ((seen and 3) != 3) {
            // Example: input with only targetQuality leaves seen at 2 (bit 1 clear), so
            // sourceQuality is reported missing.
            throwMissingFieldException(seen, 3, descriptor)
        }

        return PlayerEvent.VideoPlaybackQualityChanged(sourceQuality, targetQuality)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VideoPlaybackQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // Both elements are written even when null, so the output always satisfies the
            // presence check in deserialize.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.oldVideoQuality,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.newVideoQuality,
            )
        }
    }
}
