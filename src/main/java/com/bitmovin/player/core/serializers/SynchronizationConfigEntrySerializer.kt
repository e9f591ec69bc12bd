/*
 * Converts SynchronizationConfigEntry to and from a structure with two elements: a source string
 * and a LiveSynchronizationMethod. encode writes source at index 0 and method at index 1.
 * deserialize collects them in any order, tracks which ones arrived in a bit mask, and builds the
 * entry only when both are present.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.SynchronizationConfigEntry
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object SynchronizationConfigEntrySerializer : KSerializer<SynchronizationConfigEntry> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.live.SynchronizationConfigEntry", null, 2).apply {
        addElement("source", false)
        addElement("method", false)
    }

    override fun serialize(encoder: Encoder, value: SynchronizationConfigEntry) {
        encode(encoder, value)
    }

    fun encode(encoder: Encoder, value: SynchronizationConfigEntry) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.source)
        // createSimpleEnumSerializer builds an enum serializer over
        // LiveSynchronizationMethod.values(), and formats such as JSON write the value as the
        // constant's name. A new serializer is built on each call.
        output.encodeSerializableElement(descriptor, 1, createSimpleEnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", com.bitmovin.player.api.live.LiveSynchronizationMethod.values()), value.method)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SynchronizationConfigEntry {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var seenFields = 0
        var source: String? = null
        var method: com.bitmovin.player.api.live.LiveSynchronizationMethod? = null
        var isDecoding = true
        while (isDecoding) {
            when (val position = input.decodeElementIndex(descriptor)) {
                0 -> {
                    source = input.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    // This uses the same kind of enum serializer as encode, so a name that matches
                    // no constant fails inside this call.
                    method = input.decodeSerializableElement(descriptor, 1, createSimpleEnumSerializer("com.bitmovin.player.api.live.LiveSynchronizationMethod", com.bitmovin.player.api.live.LiveSynchronizationMethod.values()), method)
                    seenFields = seenFields or 2
                }
                CompositeDecoder.DECODE_DONE -> isDecoding = false
                else -> throw UnknownFieldException(position)
            }
        }
        input.endStructure(descriptor)
        // Bit 1 stands for source and bit 2 for method. With only method present, seenFields is 2,
        // and 2 and 3 is 2, so source is reported missing. Passing this check is what lets the two
        // !! below succeed.
        if (3 != (seenFields and 3)) {
            throwMissingFieldException(seenFields, 3, descriptor)
        }
        return SynchronizationConfigEntry(source!!, method!!)
    }
}
