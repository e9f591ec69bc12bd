// Stand-in for Compose UI's IntSize under its obfuscated name: width in the high 32 bits, height in the low.
package X0

class i_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is i_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "${a shr 32} x ${a.toInt()}"
}
