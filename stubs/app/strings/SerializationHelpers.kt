// Stand-in for the compiler's outlined toString start under a made-up name.
package app.strings

object SerializationHelpers {
    /** A builder holding the five parts in order. */
    @JvmStatic
    fun startBuilder(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
}
