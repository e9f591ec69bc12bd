// Stand-in for Compose UI's BiasAlignment and Alignment.Vertical under their obfuscated names.
package e0

import androidx.compose.ui.Alignment

typealias c_2 = Alignment.Vertical

/** BiasAlignment: horizontal and vertical bias, -1 to 1. */
data class d_2(@JvmField val a: Float, @JvmField val b: Float) : Alignment
