package app.di3

import org.koin.core.module.Module
import spec.ConfigLambda

/** The HTTP stack and the content API client factories (ConfigLambda kind 19). */
val clientModule: Module = Module().also { ConfigLambda(19).invoke(it) }
