/*
 * Creates the Koin module on first access and lets ConfigLambda kind 20 fill it.
 */
package storage

import org.koin.core.module.Module
import spec.ConfigLambda

/** The on-device favourites store (ConfigLambda kind 20). */
object StorageModule {
    @JvmField
    val module: Module = Module().also { ConfigLambda(20).invoke(it) }
}
