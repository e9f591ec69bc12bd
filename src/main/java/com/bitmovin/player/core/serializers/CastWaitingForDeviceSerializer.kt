/*
 * Reads and writes the CastWaitingForDevice event as a structure holding one required element,
 * castPayload. The payload's serializer is resolved through ContextualSerializer with no fallback,
 * so the format's serializers module must register one for CastPayload; otherwise encoding or
 * decoding that element fails. deserialize records the element in a bit mask and throws a
 * missing-field error if it never arrived, and serialize always writes it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.CastPayload
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object CastWaitingForDeviceSerializer : KSerializer<PlayerEvent.CastWaitingForDevice> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice") {
            // The descriptor comes from the contextual wrapper, so it does not describe the
            // payload's own fields.
            element("castPayload", ContextualSerializer(CastPayload::class, null, emptyArray()).descriptor)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastWaitingForDevice {
        // Bit mask of the elements that were read
        var seen = 0
        var castPayload: CastPayload? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Indexes other than 0 and DECODE_DONE throw UnknownFieldException, and a second
                // castPayload replaces the first.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        castPayload =
                            decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(CastPayload::class, null, emptyArray()),
                                castPayload,
                            )
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // When the input has no castPayload, seen stays 0, so the exception is thrown before the
        // !! below can be reached with a null value.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.CastWaitingForDevice(castPayload = castPayload!!)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastWaitingForDevice) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(CastPayload::class, null, emptyArray()),
                value.castPayload,
            )
        }
    }
}
