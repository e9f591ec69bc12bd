// Adapter for kotlinx.coroutines' receiveAsFlow under an obfuscated facade name.
package a

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

object a_2 {
    /** receiveAsFlow(channel) */
    @JvmStatic
    fun k(channel: ReceiveChannel<Any?>): Flow<Any?> = channel.receiveAsFlow()

    /** Guava's Strings.lenientFormat */
    @JvmStatic
    fun z(template: String, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args)

    /** the serializer for a type from the module; with failOnMissing the library's serializer(type), which throws for a missing one */
    @JvmStatic
    fun F(module: Cb.d_2, type: R9.y_2, failOnMissing: Boolean): kotlinx.serialization.KSerializer<*>? =
        if (failOnMissing) module.module.serializer(type.type) else module.module.serializerOrNull(type.type)

    /** Log.w, as androidx.core's compat classes call it */
    @JvmStatic
    fun H(tag: String, msg: String, e: Throwable) {
        android.util.Log.w(tag, msg, e)
    }
}
