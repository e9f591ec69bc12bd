package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.core.error.InternalSource
import com.bitmovin.player.core.media.ComponentFactory
import com.google.android.gms.cast.MediaQueueData
import com.google.android.gms.cast.MediaQueueItem

/**
 * Builds the cast queue from the player's sources and checks a receiver's queue against them,
 * matching positions in the same order as sources.
 */
internal class CastSourceResolver(
    private val sources: List<InternalSource>,
    private val remoteControlConfig: RemoteControlConfig,
    private val dependencyCreator: ComponentFactory,
) {

    /**
     * Generates a [MediaQueueData] that contains all of this player's current sources as autoplaying
     * queue items.
     *
     * @param startIndex The index of the queue item to start with.
     */
    fun buildLoadRequest(startIndex: Int): MediaQueueData {
        // One queue item per source, in source order, so startIndex and later queue indices refer
        // to the same positions as sources.
        val queueItems = sources
            .map {
                MediaQueueItem.Builder(
                    dependencyCreator
                        .createCastSource(it.config, remoteControlConfig)
                        .toMediaInfo(),
                )
                    .setAutoplay(true)
                    .build()
            }

        return MediaQueueData.Builder()
            .setItems(queueItems)
            .setStartIndex(startIndex)
            .build()
    }

    /**
     * Returns whether the provided [StreamReader] represents the same content that is configured with this
     * player.
     */
    suspend fun matchSources(reader: StreamReader): Boolean = reader.matchSourcesInternal()

    private suspend fun StreamReader.matchSourcesInternal(): Boolean {
        return use {
            // A different item count can never match, so the item-by-item comparison is skipped.
            if (itemCount() != sources.size) {
                return@use false
            }

            val receivedSources = sources.map { dependencyCreator.createCastSource(it.config, remoteControlConfig) }

            // Stops at the first queue item that is missing or does not match its source
            receivedSources.withIndex().all { (index, castSource) ->
                val queueItem = getItem(index)
                val mediaInfo = queueItem?.h
                // A null queue item or a null result for it counts as a mismatch.
                mediaInfo != null && castSource.matchesUrl(mediaInfo.h ?: "")
            }
        }
    }
}
