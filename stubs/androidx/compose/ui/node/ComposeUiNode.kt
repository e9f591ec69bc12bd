// Stand-in for Compose UI's node factory and setters, used by lowered layout code.
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction

object ComposeUiNode {
    val Constructor: () -> UiNode = { UiNode() }
    val SetMeasurePolicy: UiNode.(Any?) -> Unit = { measurePolicy = it }
    val SetResolvedCompositionLocals: UiNode.(Any?) -> Unit = { locals = it }
    val SetCompositeKeyHash: UiNode.(Int) -> Unit = { keyHash = it }
    val SetModifier: UiNode.(Modifier) -> Unit = {
        modifier = it
        Composer.current.setNodeClick(it.clickAction)
    }
}
