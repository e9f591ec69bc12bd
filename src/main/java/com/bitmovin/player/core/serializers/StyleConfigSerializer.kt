// createSimpleEnumSerializer is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.ui.ScalingMode
import com.bitmovin.player.api.ui.StyleConfig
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
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Reads and writes StyleConfig through six optional elements. Every field starts from its default,
 * and only non-default values are written back unless the format asks for defaults.
 */
@OptIn(InternalSerializationApi::class)
internal object StyleConfigSerializer : KSerializer<StyleConfig> {
    /**
     * Wire keys differ from the property names: ux is isUiEnabled, css is playerUiCss,
     * supplemental_css is supplementalPlayerUiCss and js is playerUiJs. Their positions 0..5 are
     * the indices used in both methods.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.ui.StyleConfig", null, 6).apply {
            addElement("ux", isOptional = true)
            addElement("css", isOptional = true)
            addElement("supplemental_css", isOptional = true)
            addElement("js", isOptional = true)
            addElement("hideFirstFrame", isOptional = true)
            addElement("scalingMode", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): StyleConfig {
        // The defaults are: UI enabled, the bundled CSS and JS asset URLs, no supplemental CSS,
        // first frame shown and ScalingMode.Fit. The constructor fallbacks and serialize's
        // comparisons repeat them, so all three places must change together.
        var isUiEnabled = true
        var playerUiCss = "file:///android_asset/bitmovinplayer-ui.css"
        var supplementalPlayerUiCss: String? = null
        var playerUiJs = "file:///android_asset/bitmovinplayer-ui.js"
        var isHideFirstFrame = false
        var scalingMode = ScalingMode.Fit
        // ==== BEGIN: generic deserialization code ===
        var shouldContinue = true

        val fieldCount = descriptor.elementsCount
        val seen = Array(fieldCount) { false }

        val dec = decoder.beginStructure(
            descriptor,
        )
        while (shouldContinue) {
            // Elements may arrive in any order until DECODE_DONE; a repeated key overwrites the
            // earlier value, and an index above 5 throws UnknownFieldException.
            when (val idx = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    isUiEnabled = dec.decodeBooleanElement(descriptor, 0)
                    seen[0] = true
                }

                1 -> {
                    playerUiCss = dec.decodeStringElement(descriptor, 1)
                    seen[1] = true
                }

                2 -> {
                    // Only this element may be null; an explicit null counts as present and leaves
                    // the supplemental CSS unset.
                    supplementalPlayerUiCss = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = supplementalPlayerUiCss,
                    ) as String?
                    seen[2] = true
                }

                3 -> {
                    playerUiJs = dec.decodeStringElement(descriptor, 3)
                    seen[3] = true
                }

                4 -> {
                    isHideFirstFrame = dec.decodeBooleanElement(descriptor, 4)
                    seen[4] = true
                }

                5 -> {
                    // The enum serializer is built from ScalingMode.values() under ScalingMode's
                    // serial name, so a value that is not one of those constants fails decoding.
                    scalingMode = dec.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = createSimpleEnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()),
                        previousValue = scalingMode,
                    )
                    seen[5] = true
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        // Must follow the loop to close the structure begun above.
        dec.endStructure(descriptor)

        // Arguments are positional, in StyleConfig's constructor order; an element that never
        // appeared falls back to its default.
        return StyleConfig(
            if (seen[0]) isUiEnabled else true,
            if (seen[1]) playerUiCss else "file:///android_asset/bitmovinplayer-ui.css",
            if (seen[2]) supplementalPlayerUiCss else null,
            if (seen[3]) playerUiJs else "file:///android_asset/bitmovinplayer-ui.js",
            if (seen[4]) isHideFirstFrame else false,
            if (seen[5]) scalingMode else ScalingMode.Fit,
        )
    }

    override fun serialize(encoder: Encoder, value: StyleConfig) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(
            descriptor,
        )
        // Each element below is skipped when it equals its default and the format does not encode
        // defaults. Example: a config that only sets isHideFirstFrame to true writes just element
        // 4.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            value.isUiEnabled != true
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                0,
                value.isUiEnabled,
            )
        }
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            value.playerUiCss != "file:///android_asset/bitmovinplayer-ui.css"
        ) {
            compositeEncoder.encodeStringElement(
                descriptor,
                1,
                value.playerUiCss,
            )
        }
        // With defaults encoded, a null supplemental CSS is written as an explicit null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            value.supplementalPlayerUiCss != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                value.supplementalPlayerUiCss,
            )
        }
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor, 3) ||
            value.playerUiJs != "file:///android_asset/bitmovinplayer-ui.js"
        ) {
            compositeEncoder.encodeStringElement(
                descriptor,
                3,
                value.playerUiJs,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) ||
            value.isHideFirstFrame != false
        ) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                4,
                value.isHideFirstFrame,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) ||
            value.scalingMode != ScalingMode.Fit
        ) {
            // A new enum serializer is created for each write, built the same way as the one used
            // when decoding, so the same names round-trip.
            compositeEncoder.encodeSerializableElement(
                descriptor,
                5,
                createSimpleEnumSerializer(
                    "com.bitmovin.player.api.ui.ScalingMode",
                    ScalingMode.values(),
                ),
                value.scalingMode,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
