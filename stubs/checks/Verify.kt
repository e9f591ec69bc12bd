// Stand-in for Play services' Preconditions under the made-up name the files use.
package checks

object Verify {
    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")
}
