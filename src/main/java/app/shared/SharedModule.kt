package app.shared

import org.koin.core.module.Module
import spec.ConfigLambda

/** The qualified dispatchers and the app-wide coroutine scope (ConfigLambda kind 10). */
val sharedModule: Module = Module().also { ConfigLambda(10).invoke(it) }
