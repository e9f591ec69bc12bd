// Adapter for Compose UI's semantics properties under their obfuscated names.
package K0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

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

/** Modifier helpers, under their obfuscated names. */
object k {
    /** semantics(mergeDescendants, properties) */
    @JvmStatic
    fun b(modifier: androidx.compose.ui.Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): androidx.compose.ui.Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
