/*
 * A zero-argument action chosen by `kind`. Kind 0 calls `target` as a Boolean callback with the
 * inverse of `enabled`, and any other kind sets the `ToggleTarget`'s enabled flag to `enabled`
 * unchanged.
 */
package app.ui.legacy

import kotlin.jvm.internal.Lambda

class ToggleEnabledAction(
    @JvmField val target: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onToggle = target as (Boolean) -> Unit
                onToggle(!enabled)
            }

            else -> {
                val holder = target as ToggleTarget
                holder.setEnabled(enabled)
            }
        }
    }
}
