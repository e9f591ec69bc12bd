/*
 * Ignores target changes while the session's connection state counts as connected; otherwise each
 * change becomes a buffer action dispatched on the store.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.core.session.PlaybackStateUtils
import com.bitmovin.player.core.state.BufferActions
import com.bitmovin.player.core.state.DependencyHolderBase

/**
 * BufferApi implementation that reports empty buffer levels and forwards
 * target level changes to the given store.
 */
internal class StoreBufferApi(
    private val store: DependencyHolderBase
) : BufferApi {
    private val isBufferLocked: Boolean
        get() = PlaybackStateUtils.isConnected(store.sessionState().connectionState().value)

    /**
     * Level and target are both 0.0 for every buffer type and media type, regardless of what is
     * buffered.
     */
    override fun getLevel(type: BufferType, media: MediaType): BufferLevel =
        BufferLevel(0.0, 0.0, media, type)


    override fun setTargetLevel(type: BufferType, d: Double) {
        // While connected the call returns without dispatching, so the requested value is dropped
        // rather than queued.
        if (isBufferLocked) return

        when (type) {
            BufferType.ForwardDuration -> store.dispatch(BufferActions.SetForwardDuration(d))
            BufferType.BackwardDuration -> store.dispatch(BufferActions.SetBackwardDuration(d))
        }
    }
}
