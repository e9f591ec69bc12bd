/*
 * Converts AppProfile to and from a structure with one required string element, profileId, at
 * index 0. The descriptor and both methods rely on that single index: deserialize builds the
 * object only once the element has been seen, and serialize always writes it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.navigation.routes

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AppProfileSerializer : GeneratedSerializer<AppProfile> {
    /**
     * Element 0 is registered as not optional, which is why deserialize tracks whether it was
     * seen.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("at.orf.kids.core.routes.AppRoute.Profile", this, 1).also {
            it.addElement("profileId", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): AppProfile {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var profileId: String? = null
        var seen1 = 0
        var isRunning = true
        // Reads element indices until the decoder reports -1, meaning done. A repeated profileId
        // overwrites the earlier value, and any index other than 0 throws UnknownFieldException.
        while (isRunning) {
            val didDecodeElement = composite.decodeElementIndex(desc)
            if (didDecodeElement == -1) {
                isRunning = false
            } else if (didDecodeElement != 0) {
                throw UnknownFieldException(didDecodeElement)
            } else {
                profileId = composite.decodeStringElement(desc, 0)
                seen1 = 1
            }
        }
        composite.endStructure(desc)
        // Example: input holding profileId "p1" sets seen1 to 1 and returns AppProfile("p1").
        // Input with no elements leaves seen1 at 0.
        return if ((seen1 and 1) != 0) {
            AppProfile(profileId!!)
        } else {
            // The required field was never read; this always throws.
            throwMissingFieldException(seen1, 1, desc)
            throw NullPointerException()
        }
    }

    override fun serialize(encoder: Encoder, value: AppProfile) {
        val desc = descriptor
        // beginStructure and endStructure must wrap the element write. profileId is never skipped
        // because it has no default.
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.profileId)
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
