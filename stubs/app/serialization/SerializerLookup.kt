// Adapter: kotlinx.serialization's serializer lookup for parametrized classes under the made-up names the files use.
package app.serialization

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

@OptIn(ExperimentalSerializationApi::class)
object SerializerLookup {

    /** One serializer per type argument; null when one is missing and [failOnMissing] is false. */
    fun serializersForTypeArguments(
        module: SerializersModule,
        types: List<*>,
        failOnMissing: Boolean,
    ): List<KSerializer<Any?>>? = types.map { type ->
        type as KType
        if (failOnMissing) module.serializer(type) else module.serializerOrNull(type) ?: return null
    }

    /** The serializer of [clazz] built from its type arguments' serializers, or null if it has none. */
    @Suppress("UNCHECKED_CAST")
    fun createCollectionSerializer(
        clazz: KClass<*>,
        serializers: List<KSerializer<Any?>>,
        elementClassifier: () -> KClassifier?,
    ): KSerializer<*>? {
        // An array needs its element class, which the KClass alone does not carry.
        if (clazz.java.isArray) {
            return ArraySerializer(elementClassifier() as KClass<Any>, serializers[0] as KSerializer<Any>)
        }
        return try {
            EmptySerializersModule().serializer(clazz, serializers, false)
        } catch (e: SerializationException) {
            null
        }
    }
}
