package spec

import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

/**
 * Registers a singleton whose body is a merged definition class: it takes the Scope and the
 * ParametersHolder as two untyped arguments and returns the instance untyped.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> Module.single(
    qualifier: Qualifier? = null,
    noinline definition: Function2<Any?, Any?, Any?>,
): KoinDefinition<T> = single(qualifier, false) { parameters -> definition(this, parameters) as T }
