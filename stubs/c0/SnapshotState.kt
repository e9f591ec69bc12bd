// Stand-in for the Compose runtime's global snapshot state under a made-up name: its lock and the apply observers.
package c0

object SnapshotState {
    @JvmField
    val lock = Any()

    @JvmField
    var applyObservers: List<Any?> = emptyList()
}
