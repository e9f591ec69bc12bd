/*
 * Converts AdaptationConfig to and from kotlinx.serialization formats with a hand-written
 * KSerializer. The descriptor defines five optional elements by index. deserialize walks the
 * element indices the decoder reports and fills locals that start at their defaults. serialize
 * writes an element only when the format asks for defaults or when the value differs from its
 * default. The descriptor's element order, the index branches in deserialize, the indices in
 * serialize and the constructor argument order must all stay aligned.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.AdaptationConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object AdaptationConfigSerializer : KSerializer<AdaptationConfig> {
    /**
     * Element names are the wire keys, and their positions are the indices used below; for
     * example, the key allowRebuffering is index 2 and carries isRebufferingAllowed. Because every
     * element is optional, an input may omit any of them. The serial name is AdaptationConfig's
     * fully qualified class name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.media.AdaptationConfig", null, 5).apply {
            addElement("initialBandwidthEstimateOverride", isOptional = true)
            addElement("maxSelectableVideoBitrate", isOptional = true)
            addElement("allowRebuffering", isOptional = true)
            addElement("preload", isOptional = true)
            addElement("qualityStabilityBalance", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): AdaptationConfig {
        // Each local starts at the same default that the constructor call falls back to, so a
        // field absent from the input ends up at its default.
        var initialBandwidthEstimateOverride: Long? = null
        var maxSelectableVideoBitrate: Int = AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE
        var allowRebuffering = true
        var preload = AdaptationConfig.DEFAULT_PRELOAD
        var qualityStabilityBalance = 0.5f

        // ==== BEGIN: generic deserialization code ===
        var shouldContinue = true

        val fieldCount = descriptor.elementsCount
        // seen records which indices actually appeared in the input; it is sized from the
        // descriptor, so adding an element there grows it too.
        val seen = Array(fieldCount) { false }

        val dec = decoder.beginStructure(
            descriptor,
        )
        // Reads elements in whatever order the decoder reports them until DECODE_DONE, and an
        // index outside 0..4 throws UnknownFieldException. A key repeated in the input is decoded
        // again, so the last value wins.
        while (shouldContinue) {
            when (val idx = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    // Nullable path: an explicit null in the input is accepted, still marks the
                    // element as seen and leaves the override unset.
                    initialBandwidthEstimateOverride = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = Long.serializer(),
                        previousValue = initialBandwidthEstimateOverride,
                    ) as Long?
                    seen[0] = true
                }

                1 -> {
                    maxSelectableVideoBitrate = dec.decodeIntElement(descriptor, 1)
                    seen[1] = true
                }

                2 -> {
                    allowRebuffering = dec.decodeBooleanElement(descriptor, 2)
                    seen[2] = true
                }

                3 -> {
                    preload = dec.decodeBooleanElement(descriptor, 3)
                    seen[3] = true
                }

                4 -> {
                    qualityStabilityBalance = dec.decodeFloatElement(descriptor, 4)
                    seen[4] = true
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        // Closes the structure opened by beginStructure and must run after the loop, so the
        // decoder finishes the object before the result is built.
        dec.endStructure(descriptor)

        // Arguments are positional and must follow the constructor's parameter order; absent
        // elements take defaults that match the locals' initial values.
        return AdaptationConfig(
            if (seen[0]) initialBandwidthEstimateOverride else null,
            if (seen[1]) maxSelectableVideoBitrate else AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE,
            if (seen[2]) allowRebuffering else true,
            if (seen[3]) preload else AdaptationConfig.DEFAULT_PRELOAD,
            if (seen[4]) qualityStabilityBalance else 0.5f,
        )
    }

    override fun serialize(encoder: Encoder, value: AdaptationConfig) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(
            descriptor,
        )
        // An element is written when the format asks to encode defaults
        // (shouldEncodeElementDefault) or when the value differs from its default, so with
        // defaults off only changed settings appear in the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            value.initialBandwidthEstimateOverride != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                Long.serializer(),
                value.initialBandwidthEstimateOverride,
            )
        }
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            value.maxSelectableVideoBitrate != AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE
        ) {
            compositeEncoder.encodeIntElement(
                descriptor,
                1,
                value.maxSelectableVideoBitrate,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            value.isRebufferingAllowed != true
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                2,
                value.isRebufferingAllowed,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) ||
            value.preload != AdaptationConfig.DEFAULT_PRELOAD
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                3,
                value.preload,
            )
        }
        // Example: with defaults not encoded, a balance of 0.5f is skipped and decodes back to
        // 0.5f, while 0.7f is written as element 4.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) ||
            value.qualityStabilityBalance != 0.5f
        ) {
            compositeEncoder.encodeFloatElement(
                descriptor,
                4,
                value.qualityStabilityBalance,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
