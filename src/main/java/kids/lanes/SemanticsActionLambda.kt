/*
 * Semantics block that registers a click action under the given label. The mode picks which
 * ClickActionAdapter variant wraps the action. Every mode other than 0 also sets one additional
 * semantics property to Unit before registering the click.
 */
package kids.lanes

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import app.kids.common.ClickActionAdapter

class SemanticsActionLambda(
    val label: String,
    val action: () -> Unit,
    val mode: Int
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> {
                p1.onClick(label, ClickActionAdapter(1, action))
            }

            1 -> {
                p1[K0.r_2.h] = Unit
                p1.onClick(label, ClickActionAdapter(2, action))
            }

            else -> {
                p1[K0.r_2.h] = Unit
                p1.onClick(label, ClickActionAdapter(4, action))
            }
        }
    }
}
