// Adapter: Koin's ScopeRegistry root qualifier under the made-up name the files use.
package app.registry

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

// Koin keeps ScopeRegistry.rootScopeQualifier internal; it is named("_root_").
object ScopeRegistry {
    @JvmField
    val rootQualifier: Qualifier = named("_root_")
}
