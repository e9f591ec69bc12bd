/*
 * Reads and writes VrConfig as a structure of six optional elements, using the same default for
 * each element on both sides. deserialize starts every local at its default and overwrites only
 * the elements present in the input, so an empty structure yields a config built entirely from
 * defaults. serialize skips each element whose value equals that default unless the format asks
 * for defaults to be encoded. The two methods must therefore agree: changing a default in one
 * place but not the other changes what an omitted element means.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrContentType
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object VrConfigSerializer : KSerializer<VrConfig> {
    /**
     * The element indexes 0 to 5 set here are the ones used by the when branches and the encode
     * calls, so reordering these lines changes the wire mapping of every later element.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.vr.VrConfig") {
        element("contentType", VrContentType.serializer().descriptor, isOptional = true)
        element<Boolean>("stereo", isOptional = true)
        element<Double>("startPosition", isOptional = true)
        element<Double>("viewingDirectionChangeEventInterval", isOptional = true)
        element<Double>("viewingDirectionChangeThreshold", isOptional = true)
        element(
            "viewingWindow",
            ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()).descriptor,
            isOptional = true,
        )
    }

    override fun deserialize(decoder: Decoder): VrConfig {
        // Elements missing from the input keep these defaults
        var contentType = VrContentType.None
        var isStereo = false
        var startPosition = 0.0
        // The values 0.25 and 5.0 must match the constants compared in serialize for elements 3
        // and 4.
        var interval = 0.25
        var threshold = 5.0
        // The default is a freshly built VrViewingWindowConfig(), and serialize compares against a
        // newly built instance in the same way.
        var viewingWindowConfig = VrViewingWindowConfig()

        decoder.decodeStructure(descriptor) {
            while (true) {
                // No element is required, so there is no seen mask. An unknown index still aborts
                // with UnknownFieldException, and a repeated element keeps its last value.
                when (val index = decodeElementIndex(descriptor)) {
                    0 ->
                        contentType = decodeSerializableElement(
                            descriptor,
                            0,
                            VrContentType.serializer(),
                        )
                    1 -> isStereo = decodeBooleanElement(descriptor, 1)
                    2 -> startPosition = decodeDoubleElement(descriptor, 2)
                    3 ->
                        interval = decodeDoubleElement(
                            descriptor,
                            3,
                        )
                    4 ->
                        threshold = decodeDoubleElement(
                            descriptor,
                            4,
                        )
                    5 ->
                        viewingWindowConfig = decodeSerializableElement(
                            descriptor,
                            5,
                            ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()),
                        )
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        return VrConfig(
            vrContentType = contentType,
            isStereo = isStereo,
            startPosition = startPosition,
            viewingDirectionChangeEventInterval = interval,
            viewingDirectionChangeThreshold = threshold,
            viewingWindow = viewingWindowConfig,
        )
    }

    override fun serialize(encoder: Encoder, value: VrConfig) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.vrContentType != VrContentType.None) {
                encodeSerializableElement(
                    descriptor,
                    0,
                    VrContentType.serializer(),
                    value.vrContentType,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.isStereo) {
                encodeBooleanElement(descriptor, 1, value.isStereo)
            }
            // Doubles are compared with compareTo, which orders -0.0 below 0.0 and treats NaN as
            // unequal to 0.0. For example, startPosition = -0.0 gives compareTo = -1 and is
            // written, while 0.0 gives 0 and is left out.
            if (shouldEncodeElementDefault(descriptor, 2) || value.startPosition.compareTo(0.0) != 0) {
                encodeDoubleElement(descriptor, 2, value.startPosition)
            }
            // With an interval of 0.5, compareTo(0.25) returns 1 and the element is written.
            // Reading it back sets interval to 0.5, whereas leaving it out would restore 0.25.
            if (shouldEncodeElementDefault(descriptor, 3) ||
                value.viewingDirectionChangeEventInterval.compareTo(0.25) != 0
            ) {
                encodeDoubleElement(
                    descriptor,
                    3,
                    value.viewingDirectionChangeEventInterval,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 4) ||
                value.viewingDirectionChangeThreshold.compareTo(5.0) != 0
            ) {
                encodeDoubleElement(
                    descriptor,
                    4,
                    value.viewingDirectionChangeThreshold,
                )
            }
            // Uses != on VrViewingWindowConfig, so whether a window is left out depends on that
            // class's equals against a default instance.
            if (shouldEncodeElementDefault(descriptor, 5) ||
                value.viewingWindow != VrViewingWindowConfig()
            ) {
                encodeSerializableElement(
                    descriptor,
                    5,
                    ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()),
                    value.viewingWindow,
                )
            }
        }
    }
}
