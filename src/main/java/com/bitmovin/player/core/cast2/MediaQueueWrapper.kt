package com.bitmovin.player.core.cast2

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal class MediaQueueWrapper(
    private val mediaQueue: MediaQueue,
    private val scopeProvider: ScopeProvider,
) : MediaQueue.Callback(), StreamReader {

    private val scope = scopeProvider.createMainScope("MediaQueueWrapper")

    // Receives the indexes of updated queue items.
    private val itemChannel = Channel<Int>()

    init {
        mediaQueue.registerCallback(this)
    }

    override fun size(): Int {
        return mediaQueue.itemCount
    }

    fun release() {
        mediaQueue.unregisterCallback(this)
        // Closing the channel makes a pending receive in getItem throw instead of waiting forever.
        itemChannel.close()
        scope.cancel()
    }

    override suspend fun getItem(index: Int): MediaQueueItem? {
        // The queue is read and awaited on the main dispatcher.
        return withContext(scopeProvider.dispatchers.main) {
            mediaQueue.getItemAtIndex(index)
                ?: if (index < 0) {
                    null
                } else if (index >= mediaQueue.itemCount) {
                    null
                } else {
                    // Wait until the item at this index was updated, then read it again.
                    while (itemChannel.receive() != index) {
                        yield()
                    }
                    mediaQueue.getItemAtIndex(index)
                }
        }
    }

    override fun close() = release()

    override fun itemsInsertedInRange(
        index: Int,
        count: Int,
    ) {
        // ignored
    }

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        // The channel has no buffer, so each send suspends until getItem receives it; launching
        // keeps the callback from blocking.
        scope.launch { indexes.forEach { itemChannel.send(it) } }
    }

    override fun itemsReloaded() {
        // ignored
    }

    override fun itemsRemovedAtIndexes(indexes: IntArray) {
        // ignored
    }

    override fun mediaQueueChanged() {
        // ignored
    }

    override fun mediaQueueWillChange() {
        // ignored
    }
}
