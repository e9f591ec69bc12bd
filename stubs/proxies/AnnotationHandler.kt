// Stand-in for kotlin-reflect's annotation instance handler under a made-up name: answers the annotation's members from values.
package proxies

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class AnnotationHandler(
    private val annotationClass: Class<*>,
    private val values: Map<String, Any>,
    private val toString: Lazy<String>,
    private val hashCode: Lazy<Int>,
    private val methods: List<Method>,
) : InvocationHandler {
    /**
     * kotlin-reflect throws KotlinReflectionInternalError for an unsupported method, but this stub
     * throws IllegalStateException and leaves the arguments out of the message.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "annotationType" -> annotationClass
        "toString" -> toString.value
        "hashCode" -> hashCode.value
        "equals" -> args?.singleOrNull().let { other ->
            annotationClass.isInstance(other) && methods.all { m -> valueEquals(values[m.name], m.invoke(other)) }
        }
        else -> values[method.name] ?: throw IllegalStateException("Method is not supported: $method")
    }

    private fun valueEquals(a: Any?, b: Any?): Boolean = when (a) {
        is Array<*> -> b is Array<*> && a.contentEquals(b)
        is IntArray -> b is IntArray && a.contentEquals(b)
        is LongArray -> b is LongArray && a.contentEquals(b)
        is ByteArray -> b is ByteArray && a.contentEquals(b)
        is ShortArray -> b is ShortArray && a.contentEquals(b)
        is CharArray -> b is CharArray && a.contentEquals(b)
        is FloatArray -> b is FloatArray && a.contentEquals(b)
        is DoubleArray -> b is DoubleArray && a.contentEquals(b)
        is BooleanArray -> b is BooleanArray && a.contentEquals(b)
        else -> a == b
    }
}
