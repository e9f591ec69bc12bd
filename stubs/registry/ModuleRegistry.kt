// Adapter: Koin's Module under the made-up name the files use; the Koin module it fills is [module].
package registry

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

class ModuleRegistry(createdAtStart: Boolean) {
    val module = Module(createdAtStart)

    /** Indexes [factory] under its primary type, as Koin's factory DSL does. */
    @OptIn(KoinInternalApi::class)
    fun addFactory(factory: InstanceFactory<*>) = module.indexPrimaryType(factory)
}
