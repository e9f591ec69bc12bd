// Adapter: Koin's full class name helper under the made-up name the files use.
package app.reflect

import kotlin.reflect.KClass
import org.koin.ext.getFullName

object ClassNames {
    fun fullName(clazz: KClass<*>): String = clazz.getFullName()
}
