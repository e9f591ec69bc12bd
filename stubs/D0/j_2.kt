// Adapter for Compose UI's ComposeUiNode factory and setters under their obfuscated names.
package D0

import androidx.compose.ui.node.ComposeUiNode

object j_2 {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val c = ComposeUiNode.SetModifier
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f = ComposeUiNode.SetMeasurePolicy
    @JvmField val h = ComposeUiNode.SetCompositeKeyHash
}
