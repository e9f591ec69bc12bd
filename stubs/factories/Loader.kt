// Stand-in for Koin's FactoryInstanceFactory under the made-up name the files use.
package factories

typealias Loader<T> = org.koin.core.instance.FactoryInstanceFactory<T>
