/*
 * Builds a registry once, on first access to the object, holding a single factory-kind definition,
 * under the root qualifier, for the class imported under the alias VastAdDetails.
 */
package app.bootstrap

import app.season.SeasonViewModel as VastAdDetails
import definition.Definition
import definition.Kind
import app.di.ModuleDefinitions
import instance.DefinitionHolder
import module.Registry
import scope.Qualifiers

object SdkBootstrap {

    // Module holding a single factory definition for VastAdDetails.
    @JvmField
    val engine: Registry = run {
        val registry = Registry(isRuntimePhase = false)

        val definition = Definition(
            Qualifiers.root,
            VastAdDetails::class,
            null,
            ModuleDefinitions(3),
            Kind.Factory,
        )
        // The definition is wrapped in a holder before registering, and the run block returns the
        // registry so it becomes engine.
        registry.register(DefinitionHolder(definition))

        registry
    }
}
