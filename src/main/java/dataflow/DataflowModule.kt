/*
 * Koin module filled once, when the object loads, by running ConfigLambda kind 18 on it.
 */
package dataflow

import org.koin.core.module.Module
import spec.ConfigLambda

/** The repositories and services the screens read from (ConfigLambda kind 18). */
object DataflowModule {
    @JvmField
    val module: Module = Module().also { ConfigLambda(18).invoke(it) }
}
