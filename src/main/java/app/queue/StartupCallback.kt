/*
 * Hands the tracker made at start-up to the controller as a callback.
 */
package app.queue

import app.startup2.StartupController

/** Hands the tracker that the start-up routine made to the controller whose queue feeds it. */
class StartupCallback(private val controller: StartupController) : (CategoryTracker) -> Unit {
    override fun invoke(tracker: CategoryTracker) {
        // Each call replaces the controller's tracker, so the last tracker passed wins.
        controller.tracker = tracker
    }
}
