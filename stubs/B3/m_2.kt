// Stand-in for a design system's shapes (ten corner shapes, a to j) under its obfuscated name.
package B3

import I.d_2

/** Plain theme values: the small to extra large shapes, the three button shapes, the steps' two. */
data class m_2(
    @JvmField val a: d_2,
    @JvmField val b: d_2,
    @JvmField val c: d_2,
    @JvmField val d: d_2,
    @JvmField val e: d_2,
    @JvmField val f: d_2,
    @JvmField val g: d_2,
    @JvmField val h: d_2,
    @JvmField val i: d_2,
    @JvmField val j: d_2,
)
