// Stand-in for Compose's SaveableStateRegistry and its Entry under the made-up names the saved-state files use.
package app.store

/** Holds the values restored for each key and the suppliers that give the values to save. */
interface Registry {
    fun register(key: String, supplier: () -> Any?): Handle

    fun isValid(value: Any?): Boolean

    fun take(key: String): Any?
}

/** A supplier's registration; removing it stops its value from being saved. */
interface Handle {
    fun unregister()
}
