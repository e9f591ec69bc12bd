// Stand-in for a design system's default shapes under their obfuscated name.
package L3

import B3.m_2
import I.e_2

object d_2 {
    /** The default set: corners of 4, 6, 8, 12 and 20, the buttons' 4, 6 and 8, the steps round. */
    @JvmField
    val a: m_2 = m_2(
        e_2.a(4), e_2.a(6), e_2.a(8), e_2.a(12), e_2.a(20),
        e_2.a(4), e_2.a(6), e_2.a(8), e_2.a(50), e_2.a(50),
    )
}
