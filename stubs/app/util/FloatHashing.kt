// Stand-in for the compiler's outlined string building under a made-up name.
package app.util

object FloatHashing {
    /** A builder holding [prefix] followed by [value]. */
    @JvmStatic
    fun appendValue(value: Int, prefix: String): StringBuilder = StringBuilder(prefix).append(value)
}
