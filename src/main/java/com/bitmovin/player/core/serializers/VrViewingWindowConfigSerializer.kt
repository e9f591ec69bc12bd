/*
 * Writes and reads a VR viewing window made of four optional doubles, maxPitch, maxYaw, minPitch
 * and minYaw, whose defaults are 90, 360, -90 and 0. Serialize drops each value equal to its
 * default unless the format asks for defaults. Deserialize puts the same default back for every
 * element it did not see. The defaults therefore appear twice, in serialize and in the final
 * constructor call, and both sets must match for a round trip to return the same config.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.vr.VrViewingWindowConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal object VrViewingWindowConfigSerializer : KSerializer<VrViewingWindowConfig> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.vr.VrViewingWindowConfig") {
            element<Double>("maxPitch", isOptional = true)
            element<Double>("maxYaw", isOptional = true)
            element<Double>("minPitch", isOptional = true)
            element<Double>("minYaw", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: VrViewingWindowConfig) {
        val composite = encoder.beginStructure(descriptor)
        // Default values are only written when the format asks for them
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.maxPitch.compareTo(90.0) != 0) {
            composite.encodeDoubleElement(descriptor, 0, value.maxPitch)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.maxYaw.compareTo(360.0) != 0) {
            composite.encodeDoubleElement(descriptor, 1, value.maxYaw)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.minPitch.compareTo(-90.0) != 0) {
            composite.encodeDoubleElement(descriptor, 2, value.minPitch)
        }
        // Using compareTo instead of != treats -0.0 as different from 0.0, so a minYaw of -0.0 is
        // written rather than dropped as the default.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.minYaw.compareTo(0.0) != 0) {
            composite.encodeDoubleElement(descriptor, 3, value.minYaw)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VrViewingWindowConfig {
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit flags of the elements read so far
        var seen = 0
        // These zeros are only placeholders. The seen bits, not these values, decide what reaches
        // the constructor, which matters because 0.0 is a valid value for minYaw.
        var maxPitch = 0.0
        var maxYaw = 0.0
        var minPitch = 0.0
        var minYaw = 0.0
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one and the
                    // bit simply stays set.
                    maxPitch = composite.decodeDoubleElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    maxYaw = composite.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    minPitch = composite.decodeDoubleElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    minYaw = composite.decodeDoubleElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Arguments are passed positionally in descriptor order. For input holding only maxYaw =
        // 180, seen = 2, which yields 90, 180, -90 and 0.
        return VrViewingWindowConfig(
            if ((seen and 1) == 0) 90.0 else maxPitch,
            if ((seen and 2) == 0) 360.0 else maxYaw,
            if ((seen and 4) == 0) -90.0 else minPitch,
            if ((seen and 8) == 0) 0.0 else minYaw
        )
    }
}
