// Adapter: Koin's class-name helper (KClass.getFullName) under the obfuscated name the files use.
package kc

import org.koin.ext.getFullName
import kotlin.reflect.KClass

object a_2 {
    @JvmStatic
    fun a(kClass: KClass<*>): String = kClass.getFullName()
}
