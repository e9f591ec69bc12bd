// Adapter: Koin's Scope under the made-up name the files use, with its lookup in the files' argument order.
package app.scoping

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

typealias Scope = org.koin.core.scope.Scope

/**
 * Koin's get(clazz, qualifier, parameters), called as (parameters, clazz, qualifier). A dispatcher
 * asked for by its obfuscated class is looked up under CoroutineDispatcher, where it is bound.
 */
fun Scope.get(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): Any? =
    get<Any?>(if (clazz == cb.w_2::class) CoroutineDispatcher::class else clazz, qualifier, parameters)
