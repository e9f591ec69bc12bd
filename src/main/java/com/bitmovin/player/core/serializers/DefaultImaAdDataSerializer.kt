/*
 * Writes a DefaultImaAdData as a DefaultImaAdDataSurrogate: it copies the ad data's properties
 * into the surrogate and passes that to the surrogate's serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ima.DefaultImaAdData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Encodes through a serializable surrogate; decoding is not supported.
internal object DefaultImaAdDataSerializer : KSerializer<DefaultImaAdData> {

    /**
     * The descriptor is the surrogate's, so formats see the surrogate's element names and order as
     * this type's shape, which matches what encode writes.
     */
    override val descriptor: SerialDescriptor = DefaultImaAdDataSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: DefaultImaAdData) {
        encode(encoder, value)
    }

    fun encode(encoder: Encoder, value: DefaultImaAdData) {
        // The arguments are positional, so their order must match the surrogate constructor's
        // parameter order. Swapping two properties of the same type here would still compile and
        // would write each one's value under the other's name.
        val surrogateValue = DefaultImaAdDataSurrogate(
            value.mimeType,
            value.bitrate,
            value.minBitrate,
            value.maxBitrate,
            value.dealId,
            value.traffickingParameters,
            value.adTitle,
            value.adSystem,
            value.wrapperAdIds,
            value.wrapperAdSystems,
            value.wrapperCreativeIds,
            value.adDescription,
            value.advertiser,
            value.apiFramework,
            value.creative,
            value.mediaFileId,
            value.delivery,
            value.codec,
            value.minSuggestedDuration,
            value.pricing,
            value.survey,
        )
        encoder.encodeSerializableValue(DefaultImaAdDataSurrogate.serializer(), surrogateValue)
    }

    /**
     * Declared to return Nothing because every call throws NotImplementedError.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DefaultImaAdData not implemented")
    }
}
