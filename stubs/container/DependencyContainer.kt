// Stand-in for Koin's Koin container, with the obfuscated member names the files call.
@file:OptIn(KoinInternalApi::class)

package container

import logging.DiLogger
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.registry.InstanceRegistry

class DependencyContainer(@JvmField val application: KoinApplication) {
    val koin: Koin get() = application.koin

    /** logger */
    val k_3: DiLogger get() = DiLogger(koin.logger)

    /** instanceRegistry */
    val j: InstanceRegistry get() = koin.instanceRegistry

    /** loadModules */
    fun C(modules: List<Module>, allowOverride: Boolean, createEagerInstances: Boolean) =
        koin.loadModules(modules, allowOverride, createEagerInstances)

    fun completeStartup() = koin.createEagerInstances()

    /** A component asked for under a qualifier annotation: the definition named after the annotation. */
    fun get(key: component.QualifiedKey): Any =
        koin.get(key.type.kotlin, org.koin.core.qualifier.named(key.qualifier.name), null)
}
