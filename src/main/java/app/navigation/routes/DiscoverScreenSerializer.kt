/*
 * Converts DiscoverScreen to and from a structure whose only element, filterLetter at index 0, is
 * an optional nullable string. Because the element may be absent, deserialize keeps no seen-mask
 * and falls back to null. serialize may leave the element out, and together the two round-trip
 * both null and non-null values.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.navigation.routes

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DiscoverScreenSerializer : GeneratedSerializer<DiscoverScreen> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("at.orf.kids.core.routes.DiscoverRoute.DiscoverScreen", this, 1).also {
            // true marks the element optional, so a missing filterLetter is not an error.
            it.addElement("filterLetter", true)
        }
    /**
     * Nullable string serializer, matching the String? property at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): DiscoverScreen {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var filterLetter: String? = null
        var isRunning = true
        while (isRunning) {
            val didDecodeElement = composite.decodeElementIndex(desc)
            if (didDecodeElement == -1) {
                isRunning = false
            } else if (didDecodeElement != 0) {
                throw UnknownFieldException(didDecodeElement)
            } else {
                // The decoded value, possibly null, replaces filterLetter. An explicit null in the
                // input gives the same result as an absent element.
                val decode = composite.decodeNullableSerializableElement(
                    desc,
                    0,
                    String.serializer(),
                    filterLetter
                )
                filterLetter = decode
            }
        }
        composite.endStructure(desc)
        // Example: an empty structure returns DiscoverScreen(null), while one holding "B" returns
        // DiscoverScreen("B").
        return DiscoverScreen(filterLetter)
    }

    override fun serialize(encoder: Encoder, value: DiscoverScreen) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Null is the default, so it is only written when defaults are encoded.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.filterLetter != null) {
            composite.encodeNullableSerializableElement(desc, 0, String.serializer(), value.filterLetter)
        }
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
