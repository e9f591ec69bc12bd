// Adapter: Koin's root scope qualifier under the made-up name the files use.
package qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

// Koin keeps ScopeRegistry.rootScopeQualifier internal; it is named("_root_").
object Qualifiers {
    @JvmField
    val rootQualifier: Qualifier = named("_root_")
}
