// Adapter: Koin's FactoryInstanceFactory under the made-up name the files use.
package app.instance

typealias FactoryInstance<T> = org.koin.core.instance.FactoryInstanceFactory<T>
