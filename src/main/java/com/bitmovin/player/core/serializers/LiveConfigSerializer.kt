/*
 * Converts LiveConfig to and from a structure of four optional elements. On encode it leaves out
 * any element that still holds its default, and on decode it fills those same defaults back in.
 * The defaults are null for lowLatencyConfig, an empty list for synchronization, -1.0 for
 * liveEdgeOffset and -40.0 for minTimeShiftBufferDepth, and serialize and deserialize must keep
 * using the same values for a round trip to preserve the object. LowLatencyConfig and
 * SynchronizationConfigEntry are contextual, so the format's serializers module must supply
 * serializers for them.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.SynchronizationConfigEntry
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object LiveConfigSerializer : KSerializer<LiveConfig> {
    /**
     * Element indices 0 to 3 follow this declaration order, and they are shared by the encode
     * checks, the decode branches and the mask bits 1, 2, 4 and 8.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.live.LiveConfig") {
            // A contextual serializer with no fallback looks up LowLatencyConfig in the format's
            // module when used; the same construction is repeated in serialize and deserialize.
            element(
                "lowLatencyConfig",
                ContextualSerializer(LowLatencyConfig::class, null, emptyArray()).descriptor,
                isOptional = true
            )
            element(
                "synchronization",
                ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())).descriptor,
                isOptional = true
            )
            element<Double>("liveEdgeOffset", isOptional = true)
            element<Double>("minTimeShiftBufferDepth", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: LiveConfig) {
        encoder.encodeStructure(descriptor) {
            // Each element is skipped when it equals its default, unless the format asks for
            // defaults through shouldEncodeElementDefault (for example, Json with encodeDefaults);
            // in that case a null lowLatencyConfig is written as an explicit null.
            if (value.lowLatencyConfig != null || shouldEncodeElementDefault(descriptor, 0)) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(LowLatencyConfig::class, null, emptyArray()),
                    value.lowLatencyConfig
                )
            }
            if (value.synchronization != emptyList<SynchronizationConfigEntry>() || shouldEncodeElementDefault(descriptor, 1)) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())),
                    value.synchronization
                )

            }
            if (value.liveEdgeOffset != -1.0 || shouldEncodeElementDefault(descriptor, 2)) {
                encodeDoubleElement(descriptor, 2, value.liveEdgeOffset)

            }
            if (value.minTimeShiftBufferDepth != -40.0 || shouldEncodeElementDefault(descriptor, 3)) {
                encodeDoubleElement(descriptor, 3, value.minTimeShiftBufferDepth)
            }
        }
    }

    override fun deserialize(decoder: Decoder): LiveConfig = decoder.decodeStructure(descriptor) {
        var lowLatencyConfig: LowLatencyConfig? = null
        var synchronization: List<SynchronizationConfigEntry>? = null
        // The 0.0 start values for the doubles are placeholders; the constructor call below
        // replaces them with the defaults whenever the matching bit is unset.
        var liveEdgeOffset: Double = 0.0
        var minTimeShiftBufferDepth: Double = 0.0
        var assigned = 0

        while(true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    lowLatencyConfig = decodeNullableSerializableElement(descriptor, index, ContextualSerializer(LowLatencyConfig::class, null, emptyArray()), lowLatencyConfig)
                    assigned = assigned or 1
                }
                1 -> {
                    synchronization = decodeSerializableElement(
                        descriptor,
                        index,
                        ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())),
                        synchronization
                    )
                    assigned = assigned or 2
                }
                2 -> {
                    liveEdgeOffset = decodeDoubleElement(descriptor, index)
                    assigned = assigned or 4
                }
                3 -> {
                    minTimeShiftBufferDepth = decodeDoubleElement(descriptor, index)

                    assigned = assigned or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Every element is optional, so no missing-field check is made; for input carrying only
        // liveEdgeOffset = 3.0 the mask is 4, which gives LiveConfig(null, emptyList(), 3.0,
        // -40.0).
        LiveConfig(
            if (assigned and 1 == 0) null else lowLatencyConfig,
            if (assigned and 2 == 0) emptyList() else synchronization.orEmpty(),
            if (assigned and 4 == 0) -1.0 else liveEdgeOffset,
            if (assigned and 8 == 0) -40.0 else minTimeShiftBufferDepth,
        )
    }
}
