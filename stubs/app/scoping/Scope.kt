// Adapter: Koin's Scope under the made-up name the files use, with its lookup in the files' argument order.
package app.scoping

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

typealias Scope = org.koin.core.scope.Scope

/** Koin's get(clazz, qualifier, parameters), called as (parameters, clazz, qualifier). */
fun Scope.get(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): Any? =
    get<Any?>(clazz, qualifier, parameters)
