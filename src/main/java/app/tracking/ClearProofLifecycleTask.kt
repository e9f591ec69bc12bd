/*
 * Adds the ClearProofToken's lifecycle monitor to its owner's lifecycle, or removes it for kind 0,
 * without logging.
 */
package app.tracking

class ClearProofLifecycleTask(
    @JvmField val tracker: ClearProofToken,
    @JvmField val kind: Int
) : Runnable{
    override fun run() { when (kind) {
        0 -> {
            tracker.lifecycleOwner.lifecycle.removeObserver(tracker.lifecycleMonitor)
        } else -> {
            tracker.lifecycleOwner.lifecycle.addObserver(tracker.lifecycleMonitor)
        }
    }}
}
