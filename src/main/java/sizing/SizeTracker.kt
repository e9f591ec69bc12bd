/*
 * Copies each reported IntSize, by its packed value, into the shared state; any kind but 5 leaves
 * the state as it was.
 */
package sizing

import androidx.compose.ui.unit.IntSize
import runtime.MutableState

/** onSizeChanged for the shimmer (kind 5): keeps the reported size in [size]. */
class SizeTracker(val size: MutableState, val kind: Int) : (Any?) -> Unit {
    override fun invoke(reported: Any?) {
        when (kind) {
            5 -> size.value = units.IntSize((reported as IntSize).packedValue)
        }
    }
}
