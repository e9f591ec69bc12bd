/*
 * Writes a DefaultAdConfig as a DefaultAdConfigSurrogate that carries only replaceContentDuration,
 * using the surrogate's generated serializer and reusing its descriptor. Reading a config back is
 * not supported and throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.advertising.DefaultAdConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultAdConfigSerializer : KSerializer<DefaultAdConfig> {
    override val descriptor = DefaultAdConfigSurrogate.serializer().descriptor
    override fun serialize(encoder: Encoder, value: DefaultAdConfig) {
        val replaceContentDuration = value.replaceContentDuration
        encoder.encodeSerializableValue(
            DefaultAdConfigSurrogate.serializer(),
            DefaultAdConfigSurrogate(
                replaceContentDuration = replaceContentDuration,
            ),
        )
    }

    override fun deserialize(decoder: Decoder): DefaultAdConfig {
        throw NotImplementedError("Deserializing DefaultAdConfig is not implemented")
    }
}
