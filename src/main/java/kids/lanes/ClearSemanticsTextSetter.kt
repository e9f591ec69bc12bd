/*
 * Semantics block that sets a node's text property to the stored description, wrapped in an
 * AnnotatedString, so accessibility services read that text for the node.
 */
package kids.lanes

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

class ClearSemanticsTextSetter(val description: String, val mode: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> {
                p1.text = AnnotatedString(description)
            }

            else -> {
                p1.text = AnnotatedString(description)
            }
        }
    }
}
