// Adapter: Koin's FactoryInstanceFactory under the second made-up name the files use.
package instance

typealias DefinitionHolder<T> = org.koin.core.instance.FactoryInstanceFactory<T>
