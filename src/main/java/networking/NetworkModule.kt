/*
 * Builds one Koin module on first use of the object and lets ConfigLambda fill it.
 */
package networking

import org.koin.core.module.Module
import spec.ConfigLambda

/** Connectivity, favourites, consent and tracking, with the client and shared modules (ConfigLambda kind 15). */
object NetworkModule {
    @JvmField
    val module: Module = Module().also { ConfigLambda(15).invoke(it) }
}
