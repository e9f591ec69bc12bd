// Adapter: javax.inject's Provider, and the measurement SDK's (INFOnline) instance holder, under the made-up `inject` names the files use.
package inject

typealias Provider<T> = javax.inject.Provider<T>

/** Holds one instance that providers hand out. */
class Container(@JvmField val value: Any?)
