/*
 * Merges a snapshot's stored values with what each active binding's registry currently resolves
 * to, or, in the PICK_SECOND mode, returns the second argument unchanged. A binding whose registry
 * resolves to nothing removes its key from the result.
 */
package app.store

class MapMerger private constructor(private val kind: Int) : (StateHolder, Any?) -> Any? {

    override fun invoke(p1: StateHolder, p2: Any?): Any? =
        when (kind) {
            1 -> p2
            else -> {
                val snapshot = p2 as Snapshot
                val merged = snapshot.values.toMutableMap()
                for (binding in snapshot.bindings.values) {
                    if (!binding.active) continue
                    val resolved = binding.registry.resolveAll()
                    if (resolved.isEmpty()) {
                        merged.remove(binding.key)
                    } else {
                        merged[binding.key] = resolved
                    }
                }
                // For example, values {a=1} plus one active binding keyed b that resolves to
                // nothing gives {a=1}, while empty values in the same case give null.
                if (merged.isEmpty()) null else merged
            }
        }

    companion object {
        val MERGE_MAPS = MapMerger(kind = 0)
        val PICK_SECOND = MapMerger(kind = 1)
    }
}
