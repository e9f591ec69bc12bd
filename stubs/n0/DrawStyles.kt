// Stand-in for Compose UI's DrawStyle, Fill and Stroke under their obfuscated names.
package n0

/** DrawStyle */
abstract class e_2

/** Fill; a is its one instance. */
class g_2 private constructor() : e_2() {
    companion object {
        @JvmField val a = g_2()
    }
}

/** Stroke: width, miter limit, cap and join. */
class h_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Int, @JvmField val d: Int) : e_2() {
    /**
     * No path effect here, unlike Compose's Stroke.
     */
    override fun equals(other: Any?) = other is h_2 && other.a == a && other.b == b && other.c == c && other.d == d
    override fun hashCode() = ((a.hashCode() * 31 + b.hashCode()) * 31 + c) * 31 + d
}
