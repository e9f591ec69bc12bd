/*
 * Writes any LinearAd as a DefaultLinearAd by copying ten of its properties into a new
 * DefaultLinearAd and encoding that with DefaultLinearAd's serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads.LinearAd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Encodes through a serializable surrogate; decoding is not supported.
internal object DefaultLinearAdSerializer : KSerializer<LinearAd> {

    override val descriptor: SerialDescriptor = DefaultLinearAd.serializer().descriptor

    override fun serialize(encoder: Encoder, value: LinearAd) {
        encode(encoder, value)
    }

    fun encode(encoder: Encoder, value: LinearAd) {
        // Only the properties passed here are written, so data that other LinearAd implementations
        // hold beyond them is not encoded. The arguments are positional and must follow
        // DefaultLinearAd's constructor order.
        val surrogateValue = DefaultLinearAd(
            value.width,
            value.height,
            value.isLinear,
            value.id,
            value.mediaFileUrl,
            value.clickThroughUrl,
            value.data,
            value.duration,
            value.skippableAfter,
            value.uiConfig,
        )
        encoder.encodeSerializableValue(DefaultLinearAd.serializer(), surrogateValue)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DefaultLinearAd not implemented")
    }
}
