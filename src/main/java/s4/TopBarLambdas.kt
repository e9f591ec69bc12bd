/*
 * Function objects behind the collapsible top app bar: a_2 and c_2 are restart blocks that call
 * AppUtils.CollapsibleTopAppBar and AppUtils.ThresholdSlider again with their captured arguments,
 * and b_2 is an effect that keeps the state's heightOffsetLimit equal to the collapsed height
 * minus the expanded height.
 */
package s4

import androidx.compose.runtime.Composer
import app.connectivity.AppUtils

/** Restarts the collapsible top app bar with the arguments it last ran with. */
class a_2(
    private val title: String,
    private val state: Db.D_2,
    private val actions: K9.o_2,
    private val expandedHeight: Float,
    private val collapsedHeight: Float,
    private val expandedColor: Long,
    private val collapsedColor: Long,
    private val titleStyle: M0.J_2,
    private val titleStyleCollapsed: M0.J_2,
    private val titleAlignment: e0.d_2,
    private val titleAlignmentCollapsed: e0.d_2,
    private val titlePadding: B.U_2,
    private val titlePaddingCollapsed: B.U_2,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the first change mask gets its low bit set, which makes the rerun forced; changed1
     * passes through as captured.
     */
    override fun invoke(composer: Composer, force: Int) = AppUtils.CollapsibleTopAppBar(
        title, state, actions, expandedHeight, collapsedHeight, expandedColor, collapsedColor, titleStyle,
        titleStyleCollapsed, titleAlignment, titleAlignmentCollapsed, titlePadding, titlePaddingCollapsed,
        composer, changed or 1, changed1
    )
}

/**
 * The bar's height effect: the scroll state may push the bar up by the difference between its
 * expanded and collapsed heights, so its offset limit is that difference, negative.
 */
class b_2(private val state: Db.D_2, private val collapsedPx: Float, private val expandedPx: Float) : () -> Any? {
    override fun invoke(): Any? {
        // Example: collapsedPx 64 and expandedPx 152 give -88, so the bar may be pushed up 88 px.
        val limit = collapsedPx - expandedPx
        // The check skips the write when the limit already matches, so repeated runs of the effect
        // leave the state alone.
        if (state.heightOffsetLimit != limit) {
            state.heightOffsetLimit = limit
        }
        return Unit
    }
}

/** Restarts the bar's height effect with the arguments it last ran with. */
class c_2(
    private val expandedHeight: Float,
    private val collapsedHeight: Float,
    private val state: Db.D_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.ThresholdSlider(expandedHeight, collapsedHeight, state, composer, changed or 1)
}
