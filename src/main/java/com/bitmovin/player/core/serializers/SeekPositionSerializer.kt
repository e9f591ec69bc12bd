/*
 * Hand-written serializer for SeekPosition with two required elements: a Source at index 0 and a
 * Double time at index 1. Serialize writes both in index order. Deserialize reads indices in any
 * order until DECODE_DONE, setting one bit per element seen, then checks that both bits are set
 * before building the result. The descriptor's element order defines the indices both methods use.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SeekPositionSerializer : KSerializer<SeekPosition> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.data.SeekPosition",
    ) {
        element("source", ContextualSerializer(Source::class).descriptor, isOptional = false)
        element("time", Double.serializer().descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: SeekPosition) {
        encoder.beginStructure(descriptor).run {
            // A Source serializer registered in the module's contextual serializers is used if
            // present; otherwise the polymorphic Source serializer serves as the fallback.
            encodeSerializableElement(descriptor, 0, ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()), value.source)
            encodeDoubleElement(descriptor, 1, value.time)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SeekPosition {
        var source: Source? = null
        // 0.0 is only a placeholder; the mask check below ensures it is replaced by a decoded
        // value.
        var time = 0.0
        var seen = 0
        decoder.beginStructure(descriptor).run {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The previously decoded source is passed as the old value, so a repeated
                        // key yields the later one.
                        source = decodeSerializableElement(descriptor, 0, ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()), source)
                        // Bit value 1 marks source and bit value 2 marks time, matching their
                        // element indices 0 and 1.
                        seen = seen or 1
                    }
                    1 -> {
                        time = decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // Each decoded element sets its bit; both elements are required.
        if ((seen and 3) != 3) {
            // Example: with only time present, seen is 2, 2 and 3 gives 2, not 3, so the exception
            // names source as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The non-null assertion relies on the mask check having confirmed that element 0 was
        // decoded.
        return SeekPosition(source!!, time)
    }
}
