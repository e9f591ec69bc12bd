/*
 * Plain mutable state with no synchronization. bindings starts empty, and values holds whatever
 * map the caller passes in.
 */
package app.store

/**
 * The saved states of a saveable-state holder: [values] keeps what was saved per key, [bindings]
 * the registries of the keys now on screen, whose current values replace the saved ones.
 */
class Snapshot(val values: MutableMap<Any?, Any?>) {
    val bindings: MutableMap<Any?, Binding> = mutableMapOf()

    /** The registry of one key; only an [active] binding has its values saved. */
    class Binding(val key: Any?, val registry: ValueRegistry) {
        var active: Boolean = true
    }
}
