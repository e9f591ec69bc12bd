// Stand-in for a design system's shapes composition local under its obfuscated name; the default set is L3.d_2's.
package B3

import S.T0_2

object n_2 {
    @JvmField
    val b: T0_2<m_2> = T0_2 { L3.d_2.a }
}
