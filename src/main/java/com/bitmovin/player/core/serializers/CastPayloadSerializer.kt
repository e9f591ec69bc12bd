/*
 * Converts a cast payload to and from a two-element structure: currentTime as a Double at index 0
 * and deviceName as a nullable String at index 1. serialize always writes both elements, including
 * a null device name. deserialize reads elements in whatever order the decoder reports them and
 * records each one in a bit mask. After the structure ends, it throws MissingFieldException with
 * the missing names if either element was absent.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.data.CastPayload
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for the [CastPayload] class.
 */
object CastPayloadSerializer : KSerializer<CastPayload> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.data.CastPayload",
    ) {
        element(
            elementName = "currentTime",
            descriptor = Double.Companion.serializer().descriptor,
            isOptional = false,
        )

        // Declared non-optional even though the value may be null, so input must carry deviceName
        // explicitly, even if only as null.
        element(
            elementName = "deviceName",
            descriptor = String.Companion.serializer().nullable.descriptor,
            isOptional = false,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: CastPayload,
    ) {
        encoder.beginStructure(descriptor).apply {
            encodeDoubleElement(
                descriptor = descriptor,
                index = 0,
                value = value.currentTime,
            )

            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.Companion.serializer(),
                value = value.deviceName,
            )

            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): CastPayload =
        decoder.beginStructure(descriptor).run {
            // This starting value is never returned as is, because the mask check below throws
            // unless index 0 was decoded.
            var currentTime = 0.0
            var deviceName: String? = null
            // Bit i is set once element i has been decoded.
            var seenElements = 0

            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        currentTime = decodeDoubleElement(descriptor, index)
                        seenElements = seenElements or 1
                    }

                    1 -> {
                        deviceName = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.Companion.serializer(),
                            previousValue = deviceName,
                        )
                        seenElements = seenElements or 2
                    }

                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }

            endStructure(descriptor)

            // A mask of 3 means both bits are set. For example, input holding only deviceName
            // leaves the mask at 2. Since 2 and 1 is 0, the list becomes ["currentTime"], and the
            // exception names that field and the descriptor's serial name.
            if ((seenElements and 3) != 3) {
                val missingFields = (0 until descriptor.elementsCount)
                    .filter { (seenElements and (1 shl it)) == 0 }
                    .map { descriptor.getElementName(it) }
                throw MissingFieldException(missingFields, descriptor.serialName)
            }

            CastPayload(
                currentTime = currentTime,
                deviceName = deviceName,
            )
        }
}
