// Stand-in for a composition local under a made-up name; its one caller only reads it, so it holds no value of its own.
package registry

import runtime.ProvidedRegistry

object RegistryHost {
    @JvmField
    val local = ProvidedRegistry()
}

/** The default value a provider factory hands back when that local is read with nothing provided. */
object RegistryValue
