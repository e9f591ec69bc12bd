/*
 * Serializes AdvertisingConfig by converting it into an AdvertisingConfigSurrogate, with the
 * schedule wrapped in ScheduleSurrogate and imaUiElements passed as is, then encoding that;
 * decoding is rejected.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdvertisingConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AdvertisingConfigSerializer : KSerializer<AdvertisingConfig> {
    /**
     * Taken from the surrogate so the descriptor matches what serialize actually writes; the
     * getter fetches it on each access.
     */
    override val descriptor: SerialDescriptor
        get() = AdvertisingConfigSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AdvertisingConfig) {
        encoder.encodeSerializableValue(
            AdvertisingConfigSurrogate.serializer(),
            AdvertisingConfigSurrogate(
                schedule = ScheduleSurrogate(value.schedule),
                imaUiElements = value.imaUiElements,
            ),
        )
    }

    /**
     * The Nothing return type means callers only ever get the exception built by
     * decoder.notImplemented.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw decoder.notImplemented("Deserializing AdvertisingConfig not implemented")
    }
}
