// Stand-in for the measurement SDK's (INFOnline) deferred values: made on first read, then kept.
package helpers

object LazyValues {
    @JvmStatic
    fun create(initializer: () -> Any): Lazy<Any> = lazy(initializer)
}
