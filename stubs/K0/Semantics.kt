// Adapter for Compose UI's semantics properties under their obfuscated names.
package K0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias i_2 = SemanticsPropertyReceiver

/** The property keys, under their obfuscated names: h and q are markers set to Unit, n a Float. */
object r_2 {
    @JvmField val h = SemanticsPropertyKey<Unit>("h")
    @JvmField val n = SemanticsPropertyKey<Float>("n")
    @JvmField val q = SemanticsPropertyKey<Unit>("q")
}

object t_2 {
    /** A marker property on the receiver, kept under its own key. */
    @JvmField val H = SemanticsPropertyKey<Unit>("t_2.h")

    @JvmStatic
    fun h(receiver: SemanticsPropertyReceiver) = receiver.set(H, Unit)
}
