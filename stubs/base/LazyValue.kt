// Adapter for kotlin.Lazy under the made-up name the route classes cast to.
package base

interface LazyValue<out T> : Lazy<T>
