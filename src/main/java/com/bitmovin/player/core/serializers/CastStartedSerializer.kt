/*
 * Encodes PlayerEvent.CastStarted as a one-element structure that holds the device name, and
 * rebuilds the event from it. serialize always writes deviceName, null included, and deserialize
 * insists that the element appear even when its value is null.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object CastStartedSerializer : KSerializer<PlayerEvent.CastStarted> {
    override fun serialize(encoder: Encoder, value: PlayerEvent.CastStarted) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.deviceName)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastStarted {
        val input = decoder.beginStructure(descriptor)

        var deviceName: String? = null
        var seen = 0

        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    deviceName = input.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        deviceName
                    )
                    // The bit is assigned rather than or-ed because the single element owns the
                    // only bit; a repeated deviceName just overwrites the earlier value.
                    seen = 1
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Input with no deviceName key leaves seen at 0 and fails here, while a present key with a
        // null value passes and yields a null device name.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.CastStarted(deviceName)
    }

    /**
     * The descriptor is declared after the methods but is initialised together with the object,
     * before either method can run.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.CastStarted", null, 1
    ).apply {
        addElement("deviceName", false)
    }
}
