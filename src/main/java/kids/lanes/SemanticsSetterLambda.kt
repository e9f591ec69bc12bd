/*
 * Semantics block that stores the ConstraintLayout Measurer as the node's designInfoProvider, so
 * tooling that reads semantics can ask the measurer for design information about the laid-out
 * constraints.
 */
package kids.lanes

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsSetterLambda(val state: Measurer, val mode: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> {
                p1.designInfoProvider = state
            }

            1 -> {
                p1.designInfoProvider = state
            }

            else -> {
                p1.designInfoProvider = state
            }
        }
    }
}
