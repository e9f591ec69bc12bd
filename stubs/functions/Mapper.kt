// Stand-in for the measurement SDK's one-argument mapping function.
package functions

fun interface Mapper<T, R> {
    fun apply(value: T): R
}
