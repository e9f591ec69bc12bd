/*
 * Serializes and deserializes the loaded event for a source, a structure with a single required
 * source element at index 0. Encoding and decoding both go through one contextual serializer,
 * which prefers a Source serializer registered in the format's module and otherwise falls back to
 * polymorphic handling. After the decode loop, absent input is rejected before the event is built.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SourceLoadedEventSerializer : KSerializer<SourceEvent.Loaded> {
    // Contextual lookup with polymorphic fallback
    private val sourceSerializer = ContextualSerializer(
        Source::class,
        PolymorphicSerializer(Source::class),
        emptyArray()
    )

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Loaded") {
            // Taking the element descriptor from the contextual serializer keeps the declared
            // shape in step with the serializer that actually encodes the source.
            element("source", sourceSerializer.descriptor)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.Loaded) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, sourceSerializer, value.source)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.Loaded {
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit flags of the elements read so far
        var seen = 0
        var source: Source? = null
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    source = composite.decodeSerializableElement(descriptor, 0, sourceSerializer, source)
                    // Only one element exists, so seen is set to 1 outright. Any other index
                    // except DECODE_DONE ends in UnknownFieldException.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // If source was never read, seen is 0 and the missing-field exception is thrown, which
        // also guarantees that source!! below holds.
        if (1 != seen) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return SourceEvent.Loaded(source!!)
    }
}
