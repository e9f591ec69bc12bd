// Adapter: Koin's BeanDefinition and its Kind under the obfuscated names the files use.
package cc

typealias b_2<T> = org.koin.core.definition.BeanDefinition<T>

typealias c_2 = org.koin.core.definition.Kind
