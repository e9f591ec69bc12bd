/*
 * Converts VideoQuality to and from a nine-element structure by hand, writing every field in
 * descriptor order and reading them back in any order the decoder gives. Each element read sets
 * its own bit in a mask, and the object is built only once all nine bits are set, so input lacking
 * a field fails instead of falling back to zero or null. label and codec are the only elements
 * written as nullable; id is written as a plain string, and the rest as ints and one float.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.video.quality.VideoQuality

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object VideoQualitySerializer : KSerializer<VideoQuality> {
    /**
     * The addElement order fixes indices 0 to 8 used in both methods, and every element is marked
     * non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.media.video.quality.VideoQuality", null, 9
    ).apply {
        addElement("id", false)
        addElement("label", false)
        addElement("bitrate", false)
        addElement("averageBitrate", false)
        addElement("peakBitrate", false)
        addElement("codec", false)
        addElement("frameRate", false)
        addElement("width", false)
        addElement("height", false)
    }

    override fun serialize(encoder: Encoder, value: VideoQuality) {
        encoder.encodeStructure(descriptor) {
            // encodeStringElement takes a non-null String, so id cannot be written as null, unlike
            // label and codec.
            encodeStringElement(descriptor, 0, value.id)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
            encodeIntElement(descriptor, 2, value.bitrate)
            encodeIntElement(descriptor, 3, value.averageBitrate)
            encodeIntElement(descriptor, 4, value.peakBitrate)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.codec)
            encodeFloatElement(descriptor, 6, value.frameRate)
            encodeIntElement(descriptor, 7, value.width)
            encodeIntElement(descriptor, 8, value.height)
        }
    }

    override fun deserialize(decoder: Decoder): VideoQuality {
        val input = decoder.beginStructure(descriptor)
        // id is nullable only until element 0 is read, and the numeric locals start at 0 as
        // placeholders that the required-field check keeps out of the result.
        var id: String? = null
        var label: String? = null
        var bitrate = 0
        var averageBitrate = 0
        var peakBitrate = 0
        var codec: String? = null
        var frameRate = 0.0f
        var width = 0
        var height = 0
        // Bit n is set when element n is read, from 1 for id up to 0x100 for height, so all nine
        // together make 0x1ff, which is 511.
        var seen = 0
        var isDecodingFinished = false
        while (!isDecodingFinished) {
            // A repeated index reads again and the later value wins, while indices above 8 raise
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    id = input.decodeStringElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    label = input.decodeNullableSerializableElement(
                        descriptor, index, String.serializer(), label
                    )
                    seen = seen or 2
                }
                2 -> {
                    bitrate = input.decodeIntElement(descriptor, index)
                    seen = seen or 4
                }
                3 -> {
                    averageBitrate = input.decodeIntElement(descriptor, index)
                    seen = seen or 8
                }
                4 -> {
                    peakBitrate = input.decodeIntElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    codec = input.decodeNullableSerializableElement(
                        descriptor, index, String.serializer(), codec
                    )
                    seen = seen or 0x20
                }
                6 -> {
                    frameRate = input.decodeFloatElement(descriptor, index)
                    seen = seen or 0x40
                }
                7 -> {
                    width = input.decodeIntElement(descriptor, index)
                    seen = seen or 0x80
                }
                8 -> {
                    height = input.decodeIntElement(descriptor, index)
                    seen = seen or 0x100
                }
                CompositeDecoder.DECODE_DONE -> isDecodingFinished = true
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All nine fields are required.
        if ((seen and 0x1ff) != 511) {
            // Example: input missing only height sets bits up to 0x80, giving seen 0xff (255); 255
            // and 0x1ff is 255, not 511, so height is reported missing.
            throwMissingFieldException(seen, 511, descriptor)
        }
        // Reaching here means bit 1 was set, and decodeStringElement returns a non-null String, so
        // the !! on id cannot throw.
        return VideoQuality(
            id = id!!,
            label = label,
            bitrate = bitrate,
            averageBitrate = averageBitrate,
            peakBitrate = peakBitrate,
            codec = codec,
            frameRate = frameRate,
            width = width,
            height = height
        )
    }
}
