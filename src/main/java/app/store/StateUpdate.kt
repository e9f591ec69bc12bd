/*
 * Copies a registry, key, settings, value and arguments into a shared StateHolder. Only when the
 * registry or key differs does it call N on any stored handle, clear the handle and call
 * notifyChanged.
 */
package app.store

import android.support.v4.media.session.x_2

class StateUpdate(
    private val state: StateHolder,
    private val settings: Settings2,
    private val target: Registry,
    private val key: String,
    private val value: Any?,
    private val args: Array<Any?>,
) : () -> Unit {

    override operator fun invoke() {
        var dirty = false
        // This is an identity check, so an equal but distinct registry still counts as a change.
        if (state.target !== target) {
            state.target = target
            dirty = true
        }
        if (state.key != key) {
            state.key = key
            dirty = true
        }
        state.settings = settings
        state.value = value
        state.args = args
        val handle = state.handle
        // An existing registration is only replaced when the registry or key changed.
        if (handle != null && dirty) {
            (handle as x_2).N()
            state.handle = null
            state.notifyChanged()
        }
    }
}
