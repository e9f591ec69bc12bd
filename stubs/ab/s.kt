// Stand-in for Kotlin's string helpers under their obfuscated name.
package ab

object s {
    /** String.startsWith(prefix, ignoreCase) */
    @JvmStatic
    fun G0(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)

    /** String?.equals(other, ignoreCase) */
    @JvmStatic
    fun z0(value: String?, other: String?, ignoreCase: Boolean): Boolean = value.equals(other, ignoreCase)
}
