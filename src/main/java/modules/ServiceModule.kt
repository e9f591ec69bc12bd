/*
 * Keeps one module registry, built once when the companion is initialized, that registers a single
 * Factory-kind BeanDefinition for VastAdDetails under the root qualifier through a Loader.
 */
package modules

import app.profile.ProfileViewModel as VastAdDetails
import definitions.BeanDefinition
import definitions.Kind
import app.di.ModuleDefinitions
import factories.Loader
import qualifiers.Qualifiers
import registry.ModuleRegistry

abstract class ServiceModule {

    companion object {
        @JvmField
        val registry = ModuleRegistry(false).also {
            it.addFactory(
                Loader(
                    BeanDefinition(
                        Qualifiers.rootQualifier,
                        VastAdDetails::class,
                        null,
                        ModuleDefinitions(2),
                        Kind.Factory
                    )
                )
            )
        }
    }
}
