/*
 * Builds a single module when the companion is first initialised. It registers one factory
 * definition whose creation lambda is ModuleDefinitions kind 0, which resolves and constructs a
 * SearchViewModel. The definition sits under the root scope qualifier and has no extra qualifier.
 */
package app.di

import app.definition.Definition
import app.definition.DefinitionKind
import app.filter.SearchViewModel
import app.instance.FactoryInstance
import app.module.Module
import app.module.register
import app.registry.ScopeRegistry

abstract class AppModule {
    companion object {
        @JvmField
        val module: Module

        init {
            val module = Module(false)
            val definition = ModuleDefinitions(0)
            val kind = DefinitionKind.Factory
            val viewModelClass = SearchViewModel::class
            val scopeQualifier = ScopeRegistry.rootQualifier
            // The null is the definition's qualifier, so SearchViewModel is looked up by its class
            // alone.
            val beanDefinition = Definition(scopeQualifier, viewModelClass, null, definition, kind)
            module.register(FactoryInstance(beanDefinition))
            this.module = module
        }
    }
}
