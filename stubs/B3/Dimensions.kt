// Stand-in for a design system's theme values and their composition local under obfuscated names.
package B3

import S.T0_2

/** Theme values: Z, a0, b0 and c0 are the colors a layout info is made from; e0 keeps it once made. */
class c_2(
    @JvmField val Z: Long = 16L,
    @JvmField val a0: Long = 16L,
    @JvmField val b0: Long = 16L,
    @JvmField val c0: Long = 16L,
) {
    @JvmField
    var e0: I3.b_2? = null

    /** The labels' height (Q), least widths small to extra large (R to U) and horizontal paddings (V to Y), in dp. */
    @JvmField val Q: Float = 32f
    @JvmField val R: Float = 48f
    @JvmField val S: Float = 56f
    @JvmField val T: Float = 64f
    @JvmField val U: Float = 72f
    @JvmField val V: Float = 8f
    @JvmField val W: Float = 12f
    @JvmField val X: Float = 16f
    @JvmField val Y: Float = 20f

    /** The label measures made from those, kept once made. */
    @JvmField
    var d0: J3.d_2? = null
}

object d_2 {
    @JvmField
    val a: T0_2<c_2> = T0_2 { c_2() }
}
