// Stand-in for the Compose runtime's Snapshot helpers under a made-up name; the stand-in runtime keeps no snapshots, so there is never a current one.
package app.snapshot

/** A snapshot; only its read observer is asked for. */
interface Snapshot {
    fun readObserver(): ((Any) -> Unit)?
}

/**
 * Compose's Snapshot.current falls back to the global snapshot, never null.
 */
object Snapshots {
    /** Snapshot.current: none, the stand-in runs every read outside snapshots. */
    fun current(): Snapshot? = null

    /** makeCurrentNonObservable: with no snapshots, the current one stays as it is. */
    fun makeCurrentNonObservable(snapshot: Snapshot?): Snapshot? = snapshot

    /** restoreNonObservable: nothing was changed, so nothing is restored. */
    fun restoreNonObservable(outer: Snapshot?, current: Snapshot?, readObserver: ((Any) -> Unit)?) {}
}
