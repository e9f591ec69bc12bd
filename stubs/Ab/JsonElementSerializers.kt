// Adapter for kotlinx.serialization.json's element serializers under their obfuscated names: b is a descriptor, a the serializer.
@file:Suppress("INVISIBLE_REFERENCE")

package Ab

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

object F_2 {
    @JvmField val b: SerialDescriptor = JsonPrimitiveSerializer.descriptor
}

object x_2 {
    @JvmField val a: KSerializer<*> = JsonNullSerializer
    @JvmField val b: SerialDescriptor = JsonNullSerializer.descriptor
}

object u_2 {
    // The literal serializer is private to the library; its descriptor is the element that the
    // JsonElement descriptor keeps for it.
    @JvmField val b: SerialDescriptor = JsonElementSerializer.descriptor.getElementDescriptor(2)
}

object C_2 {
    @JvmField val b: SerialDescriptor = JsonObjectSerializer.descriptor
}

object g_2 {
    @JvmField val b: SerialDescriptor = JsonArraySerializer.descriptor
}

/** A descriptor that asks [deferred] for the real one on first use, so recursive descriptors can refer to each other. */
@OptIn(ExperimentalSerializationApi::class)
class r_2(deferred: () -> Any?) : SerialDescriptor {
    private val original: SerialDescriptor by lazy { deferred() as SerialDescriptor }

    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
