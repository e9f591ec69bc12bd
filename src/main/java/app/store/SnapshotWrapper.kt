/*
 * WRAP turns a mutable map into a Snapshot, and the cast throws if the argument is anything else.
 * IDENTITY passes the argument through unchanged.
 */
package app.store

class SnapshotWrapper private constructor(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST") Snapshot(p1 as MutableMap<Any?, Any?>)
            else -> p1
        }

    companion object {
        val WRAP = SnapshotWrapper(kind = 0)
        val IDENTITY = SnapshotWrapper(kind = 1)
    }
}
