/*
 * Supplies initial state: NEW_STATE builds a Snapshot over a fresh empty mutable map, and
 * NULL_STATE yields null.
 */
package app.store

class StateFactory private constructor(private val kind: Int) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            0 -> Snapshot(mutableMapOf())
            else -> null
        }

    companion object {
        val NEW_STATE = StateFactory(kind = 0)
        val NULL_STATE = StateFactory(kind = 1)
    }
}
