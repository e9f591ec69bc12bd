// Stand-in for Compose UI's platform composition locals under their obfuscated names.
package E0

import S.T0_2
import X0.b_2
import X0.j_2

/**
 * Compose's own defaults throw when not provided; these give values.
 */
object o0_2 {
    /** LocalDensity: the host's display density. */
    @JvmField
    val f: T0_2<b_2> = T0_2 {
        val metrics = android.content.res.Resources.getSystem().displayMetrics
        b_2(metrics.density, metrics.scaledDensity / metrics.density)
    }

    /** LocalFontFamilyResolver */
    @JvmField
    val i: T0_2<Q0.n_2> = T0_2 { Q0.n_2.Default }

    /** LocalLayoutDirection: the app lays out left to right. */
    @JvmField
    val l: T0_2<j_2> = T0_2 { j_2.Ltr }
}
