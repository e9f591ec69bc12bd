// Stand-in for Koin's flatten() of a module with its included modules.
@file:OptIn(KoinInternalApi::class)

package moduleutil

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.module.flatten

object ModuleLists {
    fun flatten(module: Module): List<Module> = flatten(listOf(module)).toList()
}
