// Adapter for Compose UI's node factory and node setter types under their obfuscated names; the lowered code types every setter alike.
package D0

import androidx.compose.runtime.UiNode

typealias i_2 = () -> UiNode
typealias h_2 = Function2<UiNode, Nothing, Unit>
