/*
 * Links one remembered value to its saver and to its registration. notifyChanged must run after
 * target and key are set, or nothing is registered.
 */
package app.store

/**
 * A remembered value together with the saver that stores it, and where it is registered to be
 * saved: [key] in [target], with [handle] as its registration.
 */
class StateHolder(
    var settings: Settings2,
    var value: Any?
) {
    var target: Registry? = null
    var key: String? = null
    var args: Array<Any?> = emptyArray()
    var handle: Handle? = null

    /** Registers the value under [key] in [target] anew, so the registry saves the current value. */
    fun notifyChanged() {
        val registry = target ?: return
        val key = key ?: return
        // The lambda reads value when it is called, so the registry saves whatever value holds at
        // that moment.
        val supplier = { settings.invokeBinary(this, value) }
        // Throws IllegalStateException at once if the converted value cannot be saved. A null
        // result skips the check.
        supplier()?.let { check(registry.isValid(it)) { "$it cannot be saved in this registry" } }
        handle = registry.register(key, supplier)
    }
}
