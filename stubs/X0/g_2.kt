// Stand-in for Compose UI's IntOffset under its obfuscated name: x in the high 32 bits, y in the low.
package X0

class g_2(@JvmField val a: Long) {
    constructor(x: Int, y: Int) : this(H7.n_2.c(x, y))

    override fun equals(other: Any?) = other is g_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "(${a shr 32}, ${a.toInt()})"
}
