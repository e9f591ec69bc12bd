package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.error.InternalSource
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.session.ConnectionState
import com.bitmovin.player.core.store.DependencyHolderBase
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlin.properties.Delegates
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Maps the item ids of the Cast media queue to the sources of the player's queue.
 */
internal class CastSourceMapper(
    private val castContext: CastContext,
    private val sourceProvider: SourceProvider,
    private val store: DependencyHolderBase,
    scopeProvider: ScopeProvider,
) : MediaQueue.Callback(), CastItemIdMapper {

    // A map of source-to-itemId mappings. This is stored in order of the player's source queue.
    private var sourceCastIdMapping: Map<InternalSource, Int> by Delegates.observable(emptyMap()) { _, _, _ ->
        onChangeCallback?.invoke()
    }

    /**
     * The callback that will be invoked when the source mapping changes.
     */
    override var onChangeCallback: (() -> Unit)? = null

    private val mainScope = scopeProvider.createMainScope()

    init {
        // Keeps the source mapping in sync with the cast connection state.
        mainScope.launch {
            store.cast.session.connectionState.collect { connectionState ->
                when (connectionState) {
                    // Connection (re)established: clear the mappings and rebuild them.
                    ConnectionState.Connected -> {
                        // Cleared first so ids from an earlier session are never reported, even
                        // when the refresh below returns early because there is no media status.
                        sourceCastIdMapping = emptyMap()
                        // Unregistering before registering keeps a reconnect from adding this
                        // callback twice.
                        reregisterSession()
                        refreshSourceMapping()
                    }
                    ConnectionState.Disconnected -> unregisterSessionInternal()
                    else -> Unit
                }
            }
        }
    }

    private fun reregisterSession() {
        castContext.mediaQueue?.run {
            unregisterCallback(this@CastSourceMapper)
            registerCallback(this@CastSourceMapper)
        }
    }

    private fun refreshSourceMapping() {
        // Rebuild the map by pairing each source with the cast item id at the same index.
        val mediaQueue = castContext.mediaQueue ?: return
        val sources = sourceProvider.getSources()
        val castIds = mediaQueue.itemIds.toTypedArray()

        // Pairing works by position only, so queues of different lengths cannot be matched.
        if (castIds.size != sources.size) {
            // The cast queue and the player queue don't match; clear the map rather than report wrong mappings.
            sourceCastIdMapping = emptyMap()
            return
        }

        sourceCastIdMapping = sources.zip(castIds).toMap()
    }

    private fun unregisterSessionInternal() {
        castContext.mediaQueue?.run {
            unregisterCallback(this@CastSourceMapper)
        }
    }

    /**
     * An empty mapping never counts as complete, even when the player has no sources.
     */
    override fun isMappingComplete(): Boolean = sourceCastIdMapping.isNotEmpty() &&
        sourceCastIdMapping.size == sourceProvider.getSources().size

    override fun getItem(index: Int): InternalSource? {
        // The argument is matched against cast item ids, not queue positions; the lookup scans
        // every entry.
        return sourceCastIdMapping.entries.firstOrNull { it.value == index }?.key
    }

    override fun indexOf(source: Source): Int? {
        return (source as? InternalSource)?.let { sourceCastIdMapping[it] }
    }

    override fun itemsInsertedInRange(index: Int, count: Int) {
        refreshSourceMapping()
    }

    override fun itemsRemovedAtIndexes(indexes: IntArray) {
        refreshSourceMapping()
    }

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        refreshSourceMapping()
    }

    /**
     * Every queue change rebuilds the whole mapping from the current queues.
     */
    override fun mediaQueueChanged() {
        refreshSourceMapping()
    }

    override fun destroy() {
        unregisterSessionInternal()
        sourceCastIdMapping = emptyMap()
        mainScope.cancel()
    }
}
