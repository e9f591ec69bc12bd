/*
 * Hand-written serializer that writes a device model name as a one-field structure holding the
 * string "name" and reads it back. Both public entry points open a structure with the same
 * descriptor and hand off to private extension functions, which also close it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.DeviceDescription
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object DeviceModelNameSerializer : KSerializer<DeviceDescription.ModelName> {
    /**
     * Element index 0 is "name", and the decoder and encoder both depend on that index.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.DeviceDescription.ModelName") {
            element<String>("name")
        }

    override fun deserialize(decoder: Decoder): DeviceDescription.ModelName {
        return decoder.beginStructure(descriptor).deserialize(descriptor)
    }

    override fun serialize(encoder: Encoder, value: DeviceDescription.ModelName) {
        encoder.beginStructure(descriptor).serialize(value, descriptor)
    }

    private fun CompositeDecoder.deserialize(descriptor: SerialDescriptor): DeviceDescription.ModelName {
        var decodeName: String? = null

        // Reads indices until the decoder reports DECODE_DONE; any index other than 0 fails with
        // UnknownFieldException, and a repeated name keeps the last value read.
        loop@ while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> decodeName = decodeStringElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs after the loop so the decoder sees the whole structure consumed before the result
        // is built.
        endStructure(descriptor)

        // If no name element arrived, decodeName is still null and MissingFieldException reports
        // the field together with this descriptor's serial name.
        return DeviceDescription.ModelName(
            decodeName ?: throw MissingFieldException("name", descriptor.serialName)
        )
    }

    private fun CompositeEncoder.serialize(
        modelName: DeviceDescription.ModelName,
        descriptor: SerialDescriptor
    ) {
        // The name is always written, so a decoder reading this output never hits the
        // missing-field case.
        encodeStringElement(descriptor, 0, modelName.name)
        endStructure(descriptor)
    }
}
