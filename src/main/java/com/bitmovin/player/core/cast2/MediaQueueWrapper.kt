/*
 * Wraps a Cast MediaQueue as a StreamReader whose getItem can wait until a slot of the queue is
 * loaded. The wrapper registers itself as a queue callback when it is built. Item updates, reloads
 * and removals bump a version counter, and any waiting reader wakes up when it changes. getItem
 * runs on the main dispatcher and returns null for indexes out of range. Otherwise it reads the
 * slot again after each change. release, which close also calls, unregisters the callback and
 * wakes waiters so that they throw.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class MediaQueueWrapper(
    private val mediaQueue: MediaQueue,
    private val scopeProvider: ScopeProvider,
) : MediaQueue.Callback(), StreamReader {

    // Counts queue changes, so every waiting getItem call notices each of them.
    private val queueVersion = MutableStateFlow(0)

    /**
     * Volatile so that a release made from another thread is seen by the check in getItem's loop.
     */
    @Volatile
    private var released = false

    init {
        mediaQueue.registerCallback(this)
    }

    override fun size(): Int {
        return mediaQueue.itemCount
    }

    fun release() {
        mediaQueue.unregisterCallback(this)
        // Marking the release and counting a change makes a pending wait in getItem throw instead of waiting forever.
        released = true
        queueVersion.update { it + 1 }
    }

    override suspend fun getItem(index: Int): MediaQueueItem? {
        return withContext(scopeProvider.dispatchers.main) {
            mediaQueue.getItemAtIndex(index)
                ?: if (index < 0) {
                    null
                } else if (index >= mediaQueue.itemCount) {
                    null
                } else {
                    // Wait until the queue changes, then read the item again while the index is in range.
                    var item: MediaQueueItem? = null
                    // The loop also ends when the queue shrinks past the index. For example, a
                    // reader waiting on index 3 returns null once a removal leaves 3 items.
                    while (item == null && index < mediaQueue.itemCount) {
                        // The version is read before the item, so a change that lands between the
                        // read and the wait still wakes this loop.
                        val version = queueVersion.value
                        item = mediaQueue.getItemAtIndex(index)
                        if (item == null) {
                            if (released) throw ClosedReceiveChannelException("MediaQueueWrapper was released")
                            queueVersion.first { it != version }
                        }
                    }
                    item
                }
        }
    }

    override fun close() = release()

    /**
     * Insertions don't bump the version, so only updates, reloads, removals or a release wake a
     * waiting getItem.
     */
    override fun itemsInsertedInRange(
        index: Int,
        count: Int,
    ) {
        // ignored
    }

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        queueVersion.update { it + 1 }
    }

    override fun itemsReloaded() {
        queueVersion.update { it + 1 }
    }

    override fun itemsRemovedAtIndexes(indexes: IntArray) {
        queueVersion.update { it + 1 }
    }

    override fun mediaQueueChanged() {
        // ignored
    }

    override fun mediaQueueWillChange() {
        // ignored
    }
}
