// Stand-in for the Kotlin standard library's reflective Throwable.addSuppressed lookup under a made-up name.
package reflection

import java.lang.reflect.Method

object SuppressedMethod {
    val addSuppressed: Method? = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
}
