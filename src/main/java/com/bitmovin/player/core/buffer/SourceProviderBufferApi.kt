/*
 * Answers buffer level queries from whichever source the source provider reports as active, while
 * target level changes are handed unchanged to the separate limited BufferApi.
 */
package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.core.error.SourceProvider

/**
 * BufferApi implementation that delegates all the information regarding buffer level to a [SourceProvider]
 */
internal class SourceProviderBufferApi(
    private val sourceProvider: SourceProvider,
    private val limitedBufferApi: BufferApi
) : BufferApi {
    /**
     * Each call looks up the active source anew, so results follow source switches.
     */
    override fun getLevel(type: BufferType, media: MediaType): BufferLevel =
        sourceProvider.activeSource().getBufferLevel(type, media)

    override fun setTargetLevel(type: BufferType, d: Double) =
        limitedBufferApi.setTargetLevel(type, d)
}
