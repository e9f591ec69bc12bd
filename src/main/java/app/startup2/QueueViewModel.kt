/*
 * The shared contract between the start-up routine and screens: a queue of category names, plus an
 * optional tracker.
 */
package app.startup2

import app.queue.CategoryTracker
import kotlinx.coroutines.channels.Channel

/** Holds the categories reported as shown until the tracker they go to exists. */
interface QueueViewModel {
    val trackQueue: Channel<String>

    /** Set once the start-up routine has made the tracker from the loaded config. */
    val tracker: CategoryTracker?
}
