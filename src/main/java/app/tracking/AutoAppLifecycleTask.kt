/*
 * Runs one lifecycle step for an AutoAppLifecycleTracker: kind 0 removes the tracker's lifecycle
 * monitor from its owner's lifecycle, and any other kind adds it. Each step then logs the change.
 */
package app.tracking

import N8.w_2

class AutoAppLifecycleTask(
    @JvmField val tracker: AutoAppLifecycleTracker,
    @JvmField val kind: Int
) : Runnable {
    override fun run() { when (kind) { 0 -> {
        tracker.lifecycleOwner.lifecycle.removeObserver(tracker.lifecycleMonitor)
        w_2.a(arrayOf("AutoAppLifecycleTracker"), true).b("No longer monitoring lifecycle.")
    } else -> {
        tracker.lifecycleOwner.lifecycle.addObserver(tracker.lifecycleMonitor)
        w_2.a(arrayOf("AutoAppLifecycleTracker"), true).b("Monitoring lifecycle!")
    }}}
}
