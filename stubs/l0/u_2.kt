// Stand-in for Compose UI's Color under its obfuscated name: the packed color value.
package l0

class u_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is u_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** equals */
        @JvmStatic
        fun c(first: Long, second: Long): Boolean = first == second

        /** Unspecified */
        @JvmField
        val i: Long = 16L
    }
}
