// Stand-in for the video player SDK's buffer API: levels per buffer type and media type, and target levels.
package com.bitmovin.player.api.buffer

import com.bitmovin.player.api.media.MediaType

interface BufferApi {
    fun getLevel(type: BufferType, media: MediaType): BufferLevel

    fun setTargetLevel(type: BufferType, value: Double)
}

/** A buffer's level and target, in seconds. */
data class BufferLevel(val level: Double, val targetLevel: Double, val media: MediaType, val type: BufferType)

enum class BufferType { ForwardDuration, BackwardDuration }
