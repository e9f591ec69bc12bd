// Adapter: Koin's Module and its fields under the obfuscated names the files use.
package fc

import org.koin.core.instance.SingleInstanceFactory

typealias a_2 = org.koin.core.module.Module

/** Whether every definition of the module is created at start. */
val a_2.a: Boolean get() = ModuleFields.createdAtStart(this)

/** The singletons created when the container starts. */
val a_2.c: LinkedHashSet<SingleInstanceFactory<*>> get() = eagerInstances

/** The modules this one includes; they load together with it. */
val a_2.f: MutableList<a_2> get() = ModuleFields.includedModules(this)
