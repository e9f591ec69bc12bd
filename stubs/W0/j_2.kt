// Stand-in for Compose UI text's TextDecoration under its obfuscated name: a mask (1 underline, 2 line-through).
package W0

class j_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a
}
