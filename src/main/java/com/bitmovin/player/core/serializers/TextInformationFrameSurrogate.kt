/*
 * Defines TextInformationFrameSurrogate, a data class of four strings, together with a
 * hand-written serializer for it. serializer() returns the nested Serializer object. Its encode
 * opens a structure and leaves the writing to writeSelf, and deserialize reads elements back in
 * any order, checks that all four appeared, and calls the constructor. The descriptor, writeSelf,
 * deserialize and childSerializers all share one index order: 0 description, 1 value, 2 id, 3
 * type.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal data class TextInformationFrameSurrogate(val description: String?, val value: String, val id: String, val type: String) {

    companion object {

        fun serializer() = Serializer

        @JvmStatic
        fun writeSelf(self: TextInformationFrameSurrogate, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // description is the only nullable property, so it is written with the nullable call
            // and the other three are written as plain strings.
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.description)
            output.encodeStringElement(serialDesc, 1, self.value)
            output.encodeStringElement(serialDesc, 2, self.id)
            output.encodeStringElement(serialDesc, 3, self.type)
        }
    }

    internal object Serializer : GeneratedSerializer<TextInformationFrameSurrogate> {

        /**
         * Passing Serializer as the generated serializer lets the descriptor take its element
         * descriptors from childSerializers. All four elements are required even though
         * description may be null.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.TextInformationFrameSurrogate", Serializer, 4).apply {
            addElement("description", false)
            addElement("value", false)
            addElement("id", false)
            addElement("type", false)
        }

        override fun serialize(encoder: Encoder, value: TextInformationFrameSurrogate) {
            encode(encoder, value)
        }

        fun encode(encoder: Encoder, value: TextInformationFrameSurrogate) {
            val descriptor = descriptor
            val output = encoder.beginStructure(descriptor)
            TextInformationFrameSurrogate.writeSelf(value, output, descriptor)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): TextInformationFrameSurrogate {
            val descriptor = descriptor
            val input = decoder.beginStructure(descriptor)
            // Bits 1, 2, 4 and 8 mark description, value, id and type, and all four together make
            // 15.
            var seenFields = 0
            var description: String? = null
            var value: String? = null
            var id: String? = null
            var type: String? = null
            var isDecoding = true
            while (isDecoding) {
                when (val position = input.decodeElementIndex(descriptor)) {
                    0 -> {
                        description = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), description)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        value = input.decodeStringElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        id = input.decodeStringElement(descriptor, 2)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        type = input.decodeStringElement(descriptor, 3)
                        seenFields = seenFields or 8
                    }
                    CompositeDecoder.DECODE_DONE -> isDecoding = false
                    else -> throw UnknownFieldException(position)
                }
            }
            input.endStructure(descriptor)
            // A description key that carries null still sets bit 1. Leaving the key out gives
            // seenFields 14, and 14 and 15 is 14, so description is reported missing.
            if (15 != (seenFields and 15)) {
                throwMissingFieldException(seenFields, 15, descriptor)
            }
            return TextInformationFrameSurrogate(description, value!!, id!!, type!!)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
        /**
         * Entries follow element indices: the first is the nullable string serializer for
         * description, and the other three are plain string serializers.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer(), String.serializer(), String.serializer())
    }
}
