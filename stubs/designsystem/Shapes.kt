// Stand-in for a design system's shapes (ten corner shapes, a to j) under its made-up name; B3.m_2 is its obfuscated name.
package designsystem

import shape.CornerShape

/** Plain theme values: the small to extra large shapes, the three button shapes, the steps' two. */
data class Shapes(
    @JvmField val a: CornerShape,
    @JvmField val b: CornerShape,
    @JvmField val c: CornerShape,
    @JvmField val d: CornerShape,
    @JvmField val e: CornerShape,
    @JvmField val f: CornerShape,
    @JvmField val g: CornerShape,
    @JvmField val h: CornerShape,
    @JvmField val i: CornerShape,
    @JvmField val j: CornerShape,
)
