// Adapter for kotlin's lazy(mode, initializer) under the obfuscated name the route classes call.
package app.ui.kids

import base.LazyValue

object DoubleUtils {
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): LazyValue<T> =
        object : LazyValue<T>, Lazy<T> by kotlin.lazy(mode, initializer) {}
}
