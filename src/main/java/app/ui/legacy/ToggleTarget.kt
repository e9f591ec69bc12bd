/*
 * A single-method switch; each implementer decides what enabling does.
 */
package app.ui.legacy

/** Something a toggle switches on and off. */
interface ToggleTarget {
    fun setEnabled(enabled: Boolean)
}
