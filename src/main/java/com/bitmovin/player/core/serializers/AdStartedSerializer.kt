/*
 * Hand-written kotlinx.serialization serializer for PlayerEvent.AdStarted that writes and reads
 * the event as a structure of eight indexed elements. The descriptor fixes each element's name,
 * index and optionality. serialize writes elements by those indices, and deserialize reads them
 * back in whatever order the decoder yields, recording each one in a bit mask. After the loop, the
 * mask must show every element but "ad" was present before the event is rebuilt through its
 * constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AdStartedSerializer : KSerializer<PlayerEvent.AdStarted> {
    /**
     * The element count passed here must equal the number of addElement calls. Each index used in
     * serialize and deserialize refers to a position in this list, so reordering the names without
     * changing those indices mislabels the output.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdStarted",
        null,
        8,
    ).apply {
        // The second argument marks optionality. False means the element must appear in the input
        // even when its value is null; only "ad" may be left out.
        addElement("clientType", false)
        addElement("clickThroughUrl", false)
        addElement("indexInQueue", false)
        addElement("duration", false)
        addElement("timeOffset", false)
        addElement("position", false)
        addElement("skipOffset", false)
        addElement("ad", true)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdStarted) {
        encoder.encodeStructure(descriptor) {
            // The contextual serializer first looks for an AdSourceType serializer in the format's
            // serializers module and falls back to the nullable enum serializer given here. A null
            // clientType is still written, so the element is always present.
            encodeNullableSerializableElement(
                descriptor,
                index = 0,
                serializer = ContextualSerializer(
                    AdSourceType::class,
                    AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                    emptyArray(),
                ),
                value = value.clientType,
            )
            encodeNullableSerializableElement(
                descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.clickThroughUrl,
            )
            // Primitive elements at indices 2, 3, 4 and 6 are written on every call because the
            // descriptor marks them required.
            encodeIntElement(descriptor, index = 2, value = value.indexInQueue)
            encodeDoubleElement(descriptor, index = 3, value = value.duration)
            encodeDoubleElement(descriptor, index = 4, value = value.timeOffset)
            encodeNullableSerializableElement(
                descriptor,
                index = 5,
                serializer = String.serializer(),
                value = value.position,
            )
            encodeDoubleElement(descriptor, index = 6, value = value.skipOffset)
            // A null ad is skipped unless the format asks for defaults to be encoded, which is why
            // the descriptor marks it optional. On decode an absent ad stays null.
            if (shouldEncodeElementDefault(descriptor, index = 7) || value.ad != null) {
                // Any contextual registration for Ad is tried first; otherwise the polymorphic
                // fallback writes the concrete Ad subclass, which must be registered in the
                // serializers module.
                encodeNullableSerializableElement(
                    descriptor,
                    index = 7,
                    serializer = ContextualSerializer(
                        Ad::class,
                        PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                        emptyArray(),
                    ),
                    value = value.ad,
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdStarted {
        return decoder.decodeStructure(descriptor) {
            // Bit i of seen is set when element i is read, so 0x01 through 0x80 match indices 0
            // through 7.
            var seen = 0
            var clientType: AdSourceType? = null
            var clickThroughUrl: String? = null
            // These starting values are placeholders: the required-field check below throws before
            // any unread one could reach the constructor.
            var indexInQueue = 0
            var duration = 0.0
            var timeOffset = 0.0
            var position: String? = null
            var skipOffset = 0.0
            var ad: Ad? = null

            while (true) {
                // Elements may arrive in any order. DECODE_DONE ends the loop, and any index
                // outside 0..7 is rejected.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        clientType = decodeNullableSerializableElement(
                            descriptor,
                            index = 0,
                            deserializer = ContextualSerializer(
                                AdSourceType::class,
                                AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                                emptyArray(),
                            ),
                            previousValue = clientType,
                        )
                        seen = seen or 0x01
                    }
                    1 -> {
                        clickThroughUrl = decodeNullableSerializableElement(descriptor, index = 1, deserializer = String.serializer(), previousValue = clickThroughUrl)
                        seen = seen or 0x02
                    }
                    2 -> {
                        indexInQueue = decodeIntElement(descriptor, index = 2)
                        seen = seen or 0x04
                    }
                    3 -> {
                        duration = decodeDoubleElement(descriptor, index = 3)
                        seen = seen or 0x08
                    }
                    4 -> {
                        timeOffset = decodeDoubleElement(descriptor, index = 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        position = decodeNullableSerializableElement(descriptor, index = 5, deserializer = String.serializer(), previousValue = position)
                        seen = seen or 0x20
                    }
                    6 -> {
                        skipOffset = decodeDoubleElement(descriptor, index = 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        ad = decodeNullableSerializableElement(
                            descriptor,
                            index = 7,
                            deserializer = ContextualSerializer(
                                Ad::class,
                                PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                                emptyArray(),
                            ),
                            previousValue = ad,
                        )
                        seen = seen or 0x80
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Every element except the optional "ad" is required
            if ((seen and 0x7f) != 0x7f) {
                // Example: input without duration leaves seen at 0x77
                // (0x01|0x02|0x04|0x10|0x20|0x40). 0x77 and 0x7f is 0x77, not 0x7f, so this throws
                // and names the missing field. The ad bit 0x80 is masked off, so ad is never
                // required.
                throwMissingFieldException(seen, 0x7f, descriptor)
            }

            PlayerEvent.AdStarted(
                clientType = clientType,
                clickThroughUrl = clickThroughUrl,
                indexInQueue = indexInQueue,
                duration = duration,
                timeOffset = timeOffset,
                position = position,
                skipOffset = skipOffset,
                ad = ad,
            )
        }
    }
}
