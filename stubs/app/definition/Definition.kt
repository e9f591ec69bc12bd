// Adapter: Koin's BeanDefinition and its Kind under the made-up names the files use.
package app.definition

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.qualifier.Qualifier

typealias DefinitionKind = org.koin.core.definition.Kind

/**
 * Koin's BeanDefinition for a merged definition class: [definition] takes (Scope, ParametersHolder)
 * as two untyped arguments.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun Definition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: Function2<*, *, Any?>,
    kind: DefinitionKind,
): BeanDefinition<Any?> =
    BeanDefinition(scopeQualifier, primaryType, qualifier, definition as org.koin.core.definition.Definition<Any?>, kind)
