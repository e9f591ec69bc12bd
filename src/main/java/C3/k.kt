/*
 * Keeps the last arguments of a PosterGrid or TextLabel call in one array and, when invoked, calls
 * the same AppUtils function with them again. invoke casts each array slot back by position, so
 * the order the constructors pack in must match the order invoke reads. changed gets its lowest
 * bit set, and defaultMask passes through unchanged.
 */
package C3

import androidx.compose.runtime.Composer
import app.connectivity.AppUtils

/** Restarts a text label (kind 2) or a poster grid (kind 0) with the arguments it last ran with. */
@Suppress("UNCHECKED_CAST")
class k private constructor(private val kind: Int, private val args: Array<Any?>, private val changed: Int, private val defaultMask: Int) :
    (Composer, Int) -> Unit {

    /**
     * Packs a label's seven arguments in parameter order; kind is taken as given, and only 2 leads
     * anywhere in invoke.
     */
    constructor(
        text: String, modifier: e0.l?, shape: l0.P_2?, colors: J3.a_2, size: J3.f_2, sizes: J3.d_2?, textStyle: M0.J_2?,
        changed: Int, defaultMask: Int, kind: Int,
    ) : this(kind, arrayOf(text, modifier, shape, colors, size, sizes, textStyle), changed, defaultMask)

    /**
     * The grid constructor always sets kind 0.
     */
    constructor(
        items: List<*>, navigateToProfile: K9.k, modifier: e0.l?, gridState: D.E_2?, selectedId: String?,
        contentPadding: B.T_2, onItemClick: K9.k?, changed: Int, defaultMask: Int,
    ) : this(0, arrayOf(items, navigateToProfile, modifier, gridState, selectedId, contentPadding, onItemClick), changed, defaultMask)

    override fun invoke(composer: Composer, force: Int) {
        val a = args
        when (kind) {
            0 -> AppUtils.PosterGrid(
                a[0] as List<*>, a[1] as K9.k, a[2] as e0.l?, a[3] as D.E_2?, a[4] as String?, a[5] as B.T_2, a[6] as K9.k?,
                composer, changed or 1, defaultMask
            )
            2 -> AppUtils.TextLabel(
                a[0] as String, a[1] as e0.l?, a[2] as l0.P_2?, a[3] as J3.a_2, a[4] as J3.f_2, a[5] as J3.d_2?, a[6] as M0.J_2?,
                composer, changed or 1, defaultMask
            )
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
    }
}
