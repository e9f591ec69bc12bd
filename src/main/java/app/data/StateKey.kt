/*
 * Identifies UI state by key, version and source; both factories return a KeyedHandle of those
 * values, and equality and hashing use all three.
 */
package app.data

import handles.KeyedHandle

class StateKey(
    val key: Int,
    val version: Int,
    val source: StateSource,
) : UiState {
    override fun createHandle(params: HandleParams): StateHandle {
        return KeyedHandle(key, version, source)
    }

    override fun createDefault(): DefaultState {
        val defaultParams = HandleDefaults.params
        return KeyedHandle(key, version, source)
    }

    override fun equals(other: Any?): Boolean {
        return other is StateKey && other.key == key && other.version == version && other.source == source
    }

    override fun hashCode(): Int {
        // Key 2, source hash 5, version 1 hash to (62 + 5) * 31 + 1 = 2078.
        return (key * 31 + source.hashCode()) * 31 + version
    }
}
