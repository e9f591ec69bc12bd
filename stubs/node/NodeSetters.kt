// Adapter: Compose UI's ComposeUiNode factory and setters under made-up names.
package node

import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
    @JvmField val CONSTRUCTOR = ComposeUiNode.Constructor
    @JvmField val SET_MODIFIER = ComposeUiNode.SetModifier
    @JvmField val SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash
}
