// Adapter: Koin's BeanDefinition and its Kind under the second set of made-up names the files use.
package definition

typealias Definition<T> = org.koin.core.definition.BeanDefinition<T>

typealias Kind = org.koin.core.definition.Kind
