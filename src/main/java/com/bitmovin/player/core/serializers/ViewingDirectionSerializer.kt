/*
 * Converts ViewingDirection to and from a ViewingDirectionSurrogate carrying pitch, roll and yaw,
 * so the surrogate's generated serializer supplies both the descriptor and the wire format. Unlike
 * the event serializers here, both directions work, and the three values round-trip unchanged.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.vr.orientation.ViewingDirection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ViewingDirectionSerializer : KSerializer<ViewingDirection> {

    override val descriptor: SerialDescriptor = ViewingDirectionSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ViewingDirection) {
        // The positional arguments rely on the surrogate constructor taking pitch, roll and yaw in
        // that order.
        val surrogate = ViewingDirectionSurrogate(value.pitch, value.roll, value.yaw)
        encoder.encodeSerializableValue(ViewingDirectionSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): ViewingDirection {
        val surrogate = decoder.decodeSerializableValue(ViewingDirectionSurrogate.serializer())
        return ViewingDirection(
            pitch = surrogate.pitch,
            roll = surrogate.roll,
            yaw = surrogate.yaw,
        )
    }
}
