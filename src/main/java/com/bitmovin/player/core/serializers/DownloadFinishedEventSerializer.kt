/*
 * Converts SourceEvent.DownloadFinished to and from a structure of seven required elements:
 * request type, url, final redirect location, download time, HTTP status, size and success flag.
 * deserialize fills local variables as indexes arrive in any order and sets one bit per index in
 * seen. It then requires all seven bits before calling the constructor. serialize writes every
 * element in index order, including a null redirect location. The enum is handled by a serializer
 * built from HttpRequestType's constant list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object DownloadFinishedEventSerializer : KSerializer<SourceEvent.DownloadFinished> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.DownloadFinished",
        null,
        7,
    ).apply {
        // Each index maps to one bit in seen, 1 shl index: index 0 is bit 1 and index 6 is 0x40.
        // Adding or reordering elements means updating both the bit constants and the 127 mask.
        addElement("downloadType", false)
        addElement("url", false)
        addElement("lastRedirectLocation", false)
        addElement("downloadTime", false)
        addElement("httpStatus", false)
        addElement("size", false)
        addElement("isSuccess", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.DownloadFinished {
        // The primitive defaults below are placeholders only. The mask check guarantees every one
        // was actually decoded before use.
        var downloadType: HttpRequestType? = null
        var url: String? = null
        var lastRedirectLocation: String? = null
        var downloadTime = 0.0
        var httpStatus = 0
        var size = 0L
        var isSuccess = false
        // Bit mask of the elements read so far
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The enum serializer is built from the serial name and values() on every
                        // call. Encode and decode use the same name and constant list, so both
                        // sides agree on the enum's representation.
                        downloadType = decodeSerializableElement(
                            descriptor,
                            0,
                            createSimpleEnumSerializer(
                                "com.bitmovin.player.api.network.HttpRequestType",
                                HttpRequestType.values(),
                            ),
                            downloadType,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        url = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // lastRedirectLocation is nullable yet still required as a key. A null
                        // value sets bit 4 just like a string does.
                        lastRedirectLocation = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            lastRedirectLocation,
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        downloadTime = decodeDoubleElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        httpStatus = decodeIntElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        size = decodeLongElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        isSuccess = decodeBooleanElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // 0x7f equals 127, all seven bits. For example, input without httpStatus leaves seen at
        // 0x6f, which is 111. The test fails and the helper reports the element whose bit is
        // missing.
        if ((seen and 0x7f) != 127) {
            throwMissingFieldException(seen, 127, descriptor)
        }
        // The assertions on downloadType and url hold because both were decoded with non-null
        // decoders and their bits passed the check.
        return SourceEvent.DownloadFinished(
            downloadType!!,
            url!!,
            lastRedirectLocation,
            downloadTime,
            httpStatus,
            size,
            isSuccess,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.DownloadFinished) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                createSimpleEnumSerializer(
                    "com.bitmovin.player.api.network.HttpRequestType",
                    HttpRequestType.values(),
                ),
                value.downloadType,
            )
            encodeStringElement(descriptor, 1, value.url)
            // Writing null explicitly keeps the key present, so the decoder's required-field check
            // succeeds on round trips.
            encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                value.lastRedirectLocation,
            )
            encodeDoubleElement(descriptor, 3, value.downloadTime)
            encodeIntElement(descriptor, 4, value.httpStatus)
            encodeLongElement(descriptor, 5, value.size)
            encodeBooleanElement(descriptor, 6, value.isSuccess)
        }
    }
}
