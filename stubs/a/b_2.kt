// Stand-in for Kotlin's collection helpers under an obfuscated name.
package a

object b_2 {
    /** listOf(element) */
    @JvmStatic
    fun <T> D(element: T): List<T> = listOf(element)
}
