// Adapter for kotlinx.serialization's SerializersModule under its obfuscated name.
@file:OptIn(ExperimentalSerializationApi::class)

package Cb

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

class d_2(@JvmField val module: SerializersModule = EmptySerializersModule()) {
    /** Whether contextual serializers are registered for interfaces; this module registers none. */
    @JvmField
    val i: Boolean = false

    /** getContextual(kClass, typeArgumentsSerializers) */
    fun h(kClass: KClass<*>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? =
        module.getContextual(kClass, typeArgumentsSerializers)
}
