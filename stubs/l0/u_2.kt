// Stand-in for Compose UI's Color under its obfuscated name: the packed color value.
package l0

class u_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is u_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** equals */
        @JvmStatic
        fun c(first: Long, second: Long): Boolean = first == second

        /** copy(alpha): the alpha channel of a packed sRGB color replaced. */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long {
            // Treats every color as sRGB: the low 32 bits always come back zero, while Compose's
            // copy keeps the color's own color space.
            val argb = (color ushr 32).toInt()
            val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
            return (((argb and 0x00FFFFFF) or (a shl 24)).toLong() and 0xFFFFFFFFL) shl 32
        }

        /** Unspecified */
        @JvmField
        val i: Long = 16L

        /** The class's stability flag, as the Compose compiler writes it: stable. */
        @JvmField
        val j: Int = 0

        /** toString of a packed color: its sRGB channels from 0 to 1. */
        @JvmStatic
        fun i(color: Long): String {
            val argb = (color ushr 32).toInt()
            fun channel(shift: Int) = ((argb ushr shift) and 0xFF) / 255f
            return "Color(${channel(16)}, ${channel(8)}, ${channel(0)}, ${channel(24)}, sRGB IEC61966-2.1)"
        }
    }
}
