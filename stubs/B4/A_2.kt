// Stand-in for kotlinx.coroutines' combine transform lambda under its obfuscated name: hands each pair on to the transform.
package B4

@Suppress("UNCHECKED_CAST")
class A_2(@JvmField val kind: Int, continuation: Any?, private val transform: Any?) {
    /** The transform is a suspend (a, b) -> R, or a plain one. */
    suspend fun invoke(a: Any?, b: Any?): Any? =
        if (transform is Function3<*, *, *, *>) (transform as suspend (Any?, Any?) -> Any?)(a, b)
        else (transform as (Any?, Any?) -> Any?)(a, b)
}
