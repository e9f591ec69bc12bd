/*
 * Builds the services and repositories of the network and data-flow modules when Koin resolves
 * them, choosing the constructor by kind.
 */
package app.features

import app.repositories.CatalogService
import app.repositories.LiveService
import app.repositories.PlaybackService
import app.repositories.ProfileRepositoryImpl
import app.repositories.SearchRepositoryImpl
import app.repositories.VideoRepositoryImpl
import app.repositories.WatchHistoryRepositoryImpl
import app.settings.SettingsStore
import app.startup.StartupInitializer
import org.koin.core.scope.Scope

/**
 * The definition bodies of the network and data-flow modules as one Function2 taking
 * (Scope, ParametersHolder); [kind] picks the body, [arity] is the lowered lambda's and always 2.
 */
class FeatureDefinitions(@JvmField val arity: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Only kinds 4 to 11 exist, and arity is never read. Any other kind throws when its definition
     * is resolved.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The settings store takes the startup initializer's controller, so StartupInitializer
        // must be resolvable in the same scope.
        4 -> SettingsStore((p1 as Scope).get<StartupInitializer>().controller)
        5 -> CatalogService()
        6 -> LiveService()
        // The repository's single argument is resolved from the scope by its parameter type.
        7 -> VideoRepositoryImpl((p1 as Scope).get())
        8 -> SearchRepositoryImpl()
        9 -> PlaybackService()
        10 -> ProfileRepositoryImpl()
        11 -> WatchHistoryRepositoryImpl()
        else -> throw IllegalArgumentException("No definition of kind $kind")
    }
}
