// Adapter: Feign's response and utilities under the made-up `http` names the files use.
package http

import java.io.Closeable
import java.io.InputStream
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.function.Supplier

typealias HttpResponse = feign.Response

object HttpUtils {
    @JvmField
    val UTF_8: Charset = feign.Util.UTF_8

    /** The value a 404 or 204 decodes to, by raw type. */
    @JvmField
    val EMPTIES: Map<Class<*>, Supplier<*>> = restclient.ClientUtil.emptyValues

    @JvmStatic
    fun toByteArray(input: InputStream): ByteArray = feign.Util.toByteArray(input)

    @JvmStatic
    fun ensureClosed(closeable: Closeable?) = feign.Util.ensureClosed(closeable)
}

object TypeUtils {
    @JvmStatic
    fun getRawType(type: Type?): Class<*> = restclient.TypeUtils.rawType(type!!)
}

/** The fallback when no empty value is registered for a type: null. */
class DefaultValueSupplier(val kind: Int) : Supplier<Any?> {
    override fun get(): Any? = null
}
