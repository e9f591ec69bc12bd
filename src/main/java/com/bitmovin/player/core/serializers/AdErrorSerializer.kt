/*
 * Converts PlayerEvent.AdError to and from a four-element structure by hand, using a descriptor
 * whose element order fixes the indices used in both directions. serialize writes adItem, code and
 * message every time, and writes adConfig only when it is non-null or the format asks for
 * defaults. deserialize reads elements in whatever order the decoder yields them and records each
 * in a bitmask, then rejects input that lacks any of the first three. AdItem and AdConfig get no
 * serializer here, so both are resolved at run time through the serializers module.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
internal object AdErrorSerializer : KSerializer<PlayerEvent.AdError> {
    /**
     * Indices 0 to 3 follow the order of the addElement calls below, and both methods hard-code
     * the same numbers, so reordering these lines means changing both methods too.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdError", null, 4
    ).apply {
        addElement("adItem", false)
        addElement("code", false)
        addElement("message", false)
        // The true flag marks adConfig as optional, which lets serialize skip it and keeps its bit
        // out of the required mask in deserialize.
        addElement("adConfig", true)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdError) {
        encoder.encodeStructure(descriptor) {
            // AdItem is looked up in the serializers module with no fallback, so encoding fails
            // unless a contextual serializer for it is registered; a null adItem is still written
            // as an explicit null.
            encodeNullableSerializableElement(
                descriptor, 0, ContextualSerializer(AdItem::class, null, emptyArray()), value.adItem
            )
            encodeIntElement(descriptor, 1, value.code)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.message)
            // With a null adConfig and a format that does not encode defaults, element 3 is left
            // out entirely rather than written as null.
            if (shouldEncodeElementDefault(descriptor, 3) || value.adConfig != null) {
                // Contextual lookup with a polymorphic fallback for AdConfig.
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    ContextualSerializer(
                        AdConfig::class,
                        PolymorphicSerializer(AdConfig::class).nullable as KSerializer<AdConfig>,
                        emptyArray()
                    ),
                    value.adConfig
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdError {
        val input = decoder.beginStructure(descriptor)
        var adItem: AdItem? = null
        var code = 0
        var message: String? = null
        var adConfig: AdConfig? = null
        // Bitmask of elements read so far: 1 for adItem, 2 for code, 4 for message and 8 for
        // adConfig.
        var seen = 0
        var isDecodingFinished = false
        while (!isDecodingFinished) {
            // A repeated index decodes again and overwrites the earlier value, while an index
            // outside 0 to 3 raises UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    adItem = input.decodeNullableSerializableElement(
                        descriptor, index, ContextualSerializer(AdItem::class, null, emptyArray()), adItem
                    )
                    seen = seen or 1
                }
                1 -> {
                    code = input.decodeIntElement(descriptor, index)
                    seen = seen or 2
                }
                2 -> {
                    message = input.decodeNullableSerializableElement(
                        descriptor, index, String.serializer(), message
                    )
                    seen = seen or 4
                }
                3 -> {
                    adConfig = input.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        ContextualSerializer(
                            AdConfig::class,
                            PolymorphicSerializer(AdConfig::class).nullable as KSerializer<AdConfig>,
                            emptyArray()
                        ),
                        adConfig
                    )
                    seen = seen or 8
                }
                CompositeDecoder.DECODE_DONE -> isDecodingFinished = true
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // adItem, code and message are required; adConfig stays null when absent.
        if ((seen and 7) != 7) {
            // Example: input with adItem and message but no code gives seen 5, and 5 and 7 is 5,
            // not 7, so code is reported missing; an explicit null adItem still counts as present.
            throwMissingFieldException(seen, 7, descriptor)
        }
        return PlayerEvent.AdError(
            adItem = adItem,
            code = code,
            message = message,
            adConfig = adConfig
        )
    }
}
