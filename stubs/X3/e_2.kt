// Adapter for kotlinx.serialization's serializer lookup helpers under their obfuscated names.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package X3

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

object e_2 {
    /** KClass.serializerOrNull() */
    @JvmStatic
    fun p0(kClass: KClass<Any>): KSerializer<*>? = kClass.serializerOrNull()

    /** serializersForParameters: null when one is missing and failing is not asked for. */
    @JvmStatic
    fun q0(module: Cb.d_2, types: List<R9.y_2>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        types.map { type ->
            if (failOnMissing) module.module.serializer(type.type)
            else module.module.serializerOrNull(type.type) ?: return null
        }

    /** parametrizedSerializerOrNull(kClass, serializers, elementClassifierIfArray) */
    @JvmStatic
    fun a0(kClass: KClass<Any>, serializers: List<KSerializer<Any?>>, elementClassifierIfArray: () -> Any?): KSerializer<*>? =
        try {
            // elementClassifierIfArray goes unused here, unlike kotlinx.serialization, which
            // builds array serializers from it.
            Cb.d_2().module.serializer(kClass, serializers, false)
        } catch (e: Exception) {
            null
        }
}
