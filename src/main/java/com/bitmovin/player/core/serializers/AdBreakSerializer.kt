/*
 * Encodes an AdBreak by copying its id, schedule time, ads and replace-content duration into an
 * AdBreakSurrogate, then writing that with the surrogate's generated serializer. Decoding is not
 * supported and always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

abstract class AdBreakSerializer(serializedClass: KClass<*>) : KSerializer<AdBreak> {
    /**
     * The serial name comes from the class given to the constructor, and the surrogate's
     * descriptor is passed as a type parameter rather than as elements. A class without a
     * qualified name gives the text "null" as the name.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(serializedClass.qualifiedName.toString(), AdBreakSurrogate.serializer().descriptor) {}

    override fun serialize(encoder: Encoder, value: AdBreak) {
        val surrogate = AdBreakSurrogate(value.id, value.scheduleTime, value.ads, value.replaceContentDuration)
        encoder.encodeSerializableValue(AdBreakSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw UnsupportedOperationException("Deserializing AdBreak not implemented")
    }
}
