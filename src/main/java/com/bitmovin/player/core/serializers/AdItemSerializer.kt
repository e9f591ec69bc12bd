/*
 * Writes an AdItem as one of two surrogate shapes, chosen by how many sources it has, and refuses
 * to read one back. serialize copies the position into offset and each source tag into the
 * surrogate, and sets the type to Ima in both shapes; deserialize always throws through
 * SerializationHelpers.unsupported.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import helpers.SerializationHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AdItemSerializer : KSerializer<AdItem> {
    override val descriptor: SerialDescriptor = SingleSourceAdItemSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AdItem) {
        // Exactly one source produces a single flat tag. Zero sources, or two or more, take the
        // else branch, so an empty source list is written as an empty list of AdItemPropertyUrl
        // values.
        if (value.sources.size == 1) {
            // Call serialize with single source surrogate
            encoder.encodeSerializableValue(
                SingleSourceAdItemSurrogate.serializer(),
                SingleSourceAdItemSurrogate(
                    AdSourceType.Ima,
                    offset = value.position,
                    tag = value.sources[0].tag,
                ),
            )
        } else {
            // Call serialize with multi source surrogate
            encoder.encodeSerializableValue(
                MultiSourceAdItemSurrogate.serializer(),
                MultiSourceAdItemSurrogate(
                    AdSourceType.Ima,
                    offset = value.position,
                    tag = value.sources.map { AdItemPropertyUrl(it.tag) },
                ),
            )
        }
    }

    override fun deserialize(decoder: Decoder) = throw SerializationHelpers.unsupported(
        decoder,
        "Deserialization of AdItem not implemented",
    )
}
