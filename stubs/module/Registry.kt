// Adapter: Koin's Module under the second made-up name the files use; the Koin module it fills is [module].
package module

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

class Registry(isRuntimePhase: Boolean) {
    val module = Module(isRuntimePhase)

    /** Indexes [factory] under its primary type, as Koin's factory DSL does. */
    @OptIn(KoinInternalApi::class)
    fun register(factory: InstanceFactory<*>) = module.indexPrimaryType(factory)
}
