// Adapter for kotlinx.serialization's nullable serializer and Compose UI's IntSize.toSize (one obfuscated class) under its obfuscated name.
package Lb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object d_2 {
    /** KSerializer.nullable */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable

    /** Compose UI's IntSize.toSize under the same obfuscated class: two ints packed to two floats packed. */
    @JvmStatic
    fun T(intSize: Long): Long =
        ((intSize shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (intSize.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
