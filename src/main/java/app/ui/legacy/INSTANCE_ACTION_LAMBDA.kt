/*
 * A semantics block that marks its receiver as a heading. `INSTANCE` is a single shared instance,
 * so callers don't allocate a new one each time.
 */
package app.ui.legacy

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class ActionFunction(arity: Int) : Lambda<Unit>(arity), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val receiver = p1 as SemanticsPropertyReceiver
        receiver[SemanticsProperties.Heading] = Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ActionFunction(1)
    }
}
