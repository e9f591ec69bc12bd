// Stand-in for Compose UI's Velocity under its obfuscated name: x in the high 32 bits of a, y in the low, each a float's bits.
package X0

class n_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is n_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "(${Float.fromBits((a shr 32).toInt())}, ${Float.fromBits(a.toInt())}) px/sec"
}
