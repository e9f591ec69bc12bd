// Adapter: Feign's decoder, response and utilities under the made-up `restclient` names the files use.
package restclient

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.charset.Charset
import java.util.function.Supplier

typealias ResponseDecoder = feign.codec.Decoder
typealias HttpResponse = feign.Response

object ClientUtil {
    @JvmField
    val UTF_8: Charset = feign.Util.UTF_8

    /** The value a 404 or 204 decodes to, by raw type (empty collections, Optional.empty() ...). */
    @JvmField
    val emptyValues: Map<Class<*>, Supplier<*>> = run {
        val field = feign.Util::class.java.getDeclaredField("EMPTIES").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        field.get(null) as Map<Class<*>, Supplier<*>>
    }

    @JvmStatic
    fun <T> checkNotNull(reference: T, errorMessage: String): T = feign.Util.checkNotNull(reference, errorMessage)
}

object TypeUtils {
    @JvmStatic
    fun rawType(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is GenericArrayType -> java.lang.reflect.Array.newInstance(rawType(type.genericComponentType), 0).javaClass
        is TypeVariable<*> -> Any::class.java
        is WildcardType -> rawType(type.upperBounds[0])
        else -> throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type ${type.javaClass.name}")
    }
}

/** The fallback when no empty value is registered for a type: null. */
class Bibliothek(val kind: Int) : Supplier<Any?> {
    override fun get(): Any? = null
}
