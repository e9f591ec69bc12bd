// Adapter: the private fields of kotlinx.serialization's serializers and descriptors that MultiCaseLambda reads, by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.ui.components

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

private fun Any.field(owner: Class<*>, name: String): Any? = owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

internal val ContextualSerializer<*>.fallbackSerializer: KSerializer<*>?
    get() = field(ContextualSerializer::class.java, "fallbackSerializer") as KSerializer<*>?

internal val PolymorphicSerializer<*>._annotations: List<Annotation>
    get() = field(PolymorphicSerializer::class.java, "_annotations") as List<Annotation>

internal val ObjectSerializer<*>._annotations: List<Annotation>
    get() = field(ObjectSerializer::class.java, "_annotations") as List<Annotation>

internal val SerialDescriptorImpl.elementNames: Array<String>
    get() = field(SerialDescriptorImpl::class.java, "elementNames") as Array<String>

internal val SerialDescriptorImpl.elementDescriptors: Array<SerialDescriptor>
    get() = field(SerialDescriptorImpl::class.java, "elementDescriptors") as Array<SerialDescriptor>

internal val PluginGeneratedSerialDescriptor.names: Array<String>
    get() = field(PluginGeneratedSerialDescriptor::class.java, "names") as Array<String>

internal val TripleSerializer<*, *, *>.aSerializer: KSerializer<*>
    get() = field(TripleSerializer::class.java, "aSerializer") as KSerializer<*>

internal val TripleSerializer<*, *, *>.bSerializer: KSerializer<*>
    get() = field(TripleSerializer::class.java, "bSerializer") as KSerializer<*>

internal val TripleSerializer<*, *, *>.cSerializer: KSerializer<*>
    get() = field(TripleSerializer::class.java, "cSerializer") as KSerializer<*>
