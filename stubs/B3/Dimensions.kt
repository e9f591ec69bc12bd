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
}

object d_2 {
    @JvmField
    val a: T0_2<c_2> = T0_2 { c_2() }
}
