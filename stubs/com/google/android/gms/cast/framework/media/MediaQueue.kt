// Stand-in for Google Cast's MediaQueue: the receiver's queue as far as it is known; it holds the items it is given and tells its callbacks.
package com.google.android.gms.cast.framework.media

import com.google.android.gms.cast.MediaQueueItem

class MediaQueue {
    /**
     * Never filled here, so the queue stays empty; Google Cast mirrors the receiver's queue.
     */
    private val items = ArrayList<MediaQueueItem>()
    private val callbacks = ArrayList<Callback>()

    val itemCount: Int
        get() = items.size

    val itemIds: IntArray
        get() = IntArray(items.size) { items[it].itemId }

    fun getItemAtIndex(index: Int): MediaQueueItem? = items.getOrNull(index)

    fun registerCallback(callback: Callback) {
        callbacks += callback
    }

    fun unregisterCallback(callback: Callback) {
        callbacks -= callback
    }

    abstract class Callback {
        open fun itemsInsertedInRange(index: Int, count: Int) = Unit
        open fun itemsUpdatedAtIndexes(indexes: IntArray) = Unit
        open fun itemsReloaded() = Unit
        open fun itemsRemovedAtIndexes(indexes: IntArray) = Unit
        open fun mediaQueueChanged() = Unit
        open fun mediaQueueWillChange() = Unit
    }
}
