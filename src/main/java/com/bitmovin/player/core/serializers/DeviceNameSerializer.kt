/*
 * Converts DeviceDescription.DeviceName to and from a structure with a single required string
 * element, name. deserialize reads indexes until the decoder signals the end, records whether name
 * was seen, and throws a missing-field error if it was not. serialize writes the one string
 * element.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.DeviceDescription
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
internal object DeviceNameSerializer : KSerializer<DeviceDescription.DeviceName> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.DeviceDescription.DeviceName",
        null,
        1,
    ).apply {
        // Passing false makes name required; it is the only index, 0, that the decode loop
        // accepts.
        addElement("name", false)
    }

    override fun deserialize(decoder: Decoder): DeviceDescription.DeviceName {
        // This stays null unless index 0 is decoded. If the key repeats, the last value wins.
        var name: String? = null
        // Bit mask of the elements read so far
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // An index other than 0 or DECODE_DONE raises UnknownFieldException, so any extra
                // key reported by the decoder aborts decoding.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        name = decodeStringElement(descriptor, 0)
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // seen is 1 only after name was read. An input without that key throws here before the
        // assertion below can fail.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The non-null assertion is covered by the presence check, because decodeStringElement
        // returns a non-null String.
        return DeviceDescription.DeviceName(name!!)
    }

    override fun serialize(encoder: Encoder, value: DeviceDescription.DeviceName) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
        }
    }
}
