// Stand-in for the shared hash-combining helper that the lowered hashCode bodies call, under its obfuscated name.
package w

object i_2 {
    /** (hash + value's hash) * factor: one step of combining field hashes. */
    @JvmStatic
    fun c(value: Int, hash: Int, factor: Int): Int = (hash + Integer.hashCode(value)) * factor
}
