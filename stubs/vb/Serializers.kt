// Adapter for kotlinx.serialization's serializer types and lookup caches under their obfuscated names; the real library finds the serializers.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package vb

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

typealias b_2<T> = KSerializer<T>

/** PolymorphicSerializer(baseClass) */
class d_2<T : Any>(baseClass: KClass<T>) : KSerializer<T> by PolymorphicSerializer(baseClass)

/** A serializer lookup by class, for nullable or non-null use; nothing is cached here. */
@Suppress("UNCHECKED_CAST")
class i_2 private constructor(private val nullable: Boolean) {
    /** The class's own serializer, or null. */
    fun k(kClass: KClass<Any>): KSerializer<*>? =
        kClass.serializerOrNull()?.let { if (nullable) (it as KSerializer<Any>).nullable else it }

    /** The serializer for the class with these type arguments, or a failure (x9.m_2). */
    fun h(kClass: KClass<Any>, types: List<R9.y_2>): Any? = try {
        val arguments = types.map { EmptySerializersModule().serializer(it.type) }
        EmptySerializersModule().serializer(kClass, arguments, nullable)
    } catch (e: Exception) {
        x9.m_2(e)
    }

    companion object {
        @JvmField val a = i_2(false)
        @JvmField val b = i_2(true)
        @JvmField val c = i_2(false)
        @JvmField val d = i_2(true)
    }
}
