// Stand-in for a design system's default shapes under their obfuscated name: they are app.theme.ThemeSpacing's.
package L3

import B3.m_2

object d_2 {
    /** The default set: corners of 4, 6, 8, 12 and 20, the buttons' 4, 6 and 8, the steps round. */
    @JvmField
    val a: m_2 = app.theme.ThemeSpacing.shapes
}
