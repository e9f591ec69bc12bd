// Adapter: Koin's ScopeRegistry root qualifier under the obfuscated name the files use.
package ic

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

// Koin keeps ScopeRegistry.rootScopeQualifier internal; it is named("_root_").
object a_2 {
    @JvmField
    val c: Qualifier = named("_root_")
}
