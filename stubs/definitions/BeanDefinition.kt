// Stand-in for Koin's BeanDefinition and its Kind under the made-up names the files use.
package definitions

typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>

typealias Kind = org.koin.core.definition.Kind
