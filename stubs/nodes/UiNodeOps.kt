// Adapter: Compose UI's ComposeUiNode factory and setters under the made-up names the lowered Kotlin uses.
package nodes

import androidx.compose.ui.node.ComposeUiNode

object UiNodeOps {
    val factory = ComposeUiNode.Constructor
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    val setModifier = ComposeUiNode.SetModifier
}
