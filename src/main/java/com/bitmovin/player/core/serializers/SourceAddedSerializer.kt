/*
 * Serializes the SourceAdded event as a two-element structure: the source, written through a
 * contextual serializer backed by a polymorphic Source serializer, and its integer index. Decoding
 * walks the element indices in whatever order the input gives them and records each element in a
 * bit mask. After the structure closes, it requires both bits before building the event, and
 * unknown indices fail with UnknownFieldException.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SourceAddedSerializer : KSerializer<PlayerEvent.SourceAdded> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.SourceAdded") {
        element<Source>("source")
        element<Int>("index")
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.SourceAdded) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                value.source,
            )
            encodeIntElement(descriptor, 1, value.index)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.SourceAdded {
        // Bit 1 marks the source and bit 2 the index. For example, input with only the index
        // leaves seen at 2, so seen and 3 is 2, not 3, and the missing-field exception is raised.
        var seen = 0
        var source: Source? = null
        // 0 is only a placeholder; the mask check after decoding makes sure a real index was read.
        var index: Int = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val elementIndex = decodeElementIndex(SourceAddedSerializer.descriptor)) {
                    0 -> {
                        // The current source is passed as the previous value, so if the element
                        // appears twice, the second read can see the first.
                        source = decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                            source,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        index = decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Both fields are required
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // source!! holds because bit 1 is set only after a non-nullable Source element was
        // decoded.
        return PlayerEvent.SourceAdded(
            source = source!!,
            index = index,
        )
    }
}
