// Adapter for kotlinx.serialization's nullable serializer under its obfuscated name.
package Lb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object d_2 {
    /** KSerializer.nullable */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
