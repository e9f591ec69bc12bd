/*
 * Screens call track, which only buffers names in the channel. The start-up routine later sets
 * tracker, and the queued views are then passed on to it.
 */
package app.startup2

import app.queue.CategoryTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The start-up routine's state: the scope it runs in, the tracker it made and the queue of page
 * views. Screens report to it as their tracker, so views reported before the config has loaded
 * are sent once the tracker exists.
 */
class StartupController(val scope: CoroutineScope) : QueueViewModel, CategoryTracker {
    /**
     * UNLIMITED capacity means trySend never fails for lack of room.
     */
    override val trackQueue = Channel<String>(Channel.UNLIMITED)

    /**
     * Volatile, so a tracker set from the routine's coroutine is seen at once on other threads.
     */
    @Volatile
    override var tracker: CategoryTracker? = null

    /**
     * Every category is queued, even after tracker is set, and the call never suspends.
     */
    override fun track(category: String) {
        trackQueue.trySend(category)
    }
}
