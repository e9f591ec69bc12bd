/*
 * Picks where buffer levels come from: while the store's session connection state counts as
 * connected, every query gets a placeholder level with -1.0 as both level and target; otherwise
 * the query goes to the local provider.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.core.session.PlaybackStateUtils
import com.bitmovin.player.core.state.SourceStore

internal class ConditionalBufferLevelProvider(
    private val store: SourceStore,
    private val localBufferLevelProvider: LocalBufferLevelProvider
) : BufferLevelProvider {

    private fun isLocalBufferDisabled(): Boolean =
        PlaybackStateUtils.isConnected(store.sessionState().connectionState().value)

    override fun getLevel(type: BufferType, media: MediaType): BufferLevel =
        if (isLocalBufferDisabled()) {
            BufferLevel(-1.0, -1.0, media, type)
        } else {
            localBufferLevelProvider.getLevel(type, media)
        }
}
