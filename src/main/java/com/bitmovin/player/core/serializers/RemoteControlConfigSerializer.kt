package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.casting.RemoteControlConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

/**
 * Encode-only: output uses the surrogate's serial name, but the elements come from the config's
 * map-like entries, so deserialize always throws.
 */
internal object RemoteControlConfigSerializer : KSerializer<RemoteControlConfig> {
    override val descriptor: SerialDescriptor = RemoteControlConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing RemoteControlConfig not implemented")
    }

    override fun serialize(encoder: Encoder, value: RemoteControlConfig) = encodeValue(encoder, value)

    private fun encodeValue(encoder: Encoder, value: RemoteControlConfig) {
        // First, we build a custom serial descriptor which contains the `receiverStylesheetUrl` element,
        // unless the map-like structure already holds it, and any additional entries from the map-like structure.
        val hasSurrogateReceiverStylesheetUrl = value.receiverStylesheetUrl != null &&
            value.customReceiverConfig.containsKey("receiverStylesheetUrl").not()

        // The descriptor is rebuilt on every call. Element order must match the index order used
        // below. Example: url set and map keys "a","b" give url=0, a=1, b=2.
        val serialDescriptor = buildClassSerialDescriptor("RemoteControlConfigSerializer") {
            if (hasSurrogateReceiverStylesheetUrl) {
                element("receiverStylesheetUrl", String.serializer().descriptor)
            }
            for (key in value.customReceiverConfig.keys) {
                element(key, String.serializer().descriptor)
            }
        }

        // Then, we write all elements against this custom descriptor into the surrogate's structure.
        encoder.encodeStructure(RemoteControlConfigSurrogate.serializer().descriptor) {
            var index = 0

            // Skipped when the url is null or the map already has "receiverStylesheetUrl", so that
            // key is never written twice.
            if (hasSurrogateReceiverStylesheetUrl) {
                encodeStringElement(
                    serialDescriptor,
                    index++,
                    // Values are stringified prior to encoding.
                    value.receiverStylesheetUrl.toString(),
                )
            }

            // Then encode any of the map-like custom properties.
            for (key in value.customReceiverConfig.keys) {
                // A null map value is written as the string "null", because Kotlin's toString on
                // null returns "null".
                encodeStringElement(
                    serialDescriptor,
                    index++,
                    // Values are stringified prior to encoding.
                    (value.customReceiverConfig[key]).toString(),
                )
            }
        }
    }
}
