// Adapter: Koin's Module under the made-up name the files use.
package app.module

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory

typealias Module = org.koin.core.module.Module

/** Indexes [factory] under its primary type, as Koin's factory DSL does. */
@OptIn(KoinInternalApi::class)
fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)
