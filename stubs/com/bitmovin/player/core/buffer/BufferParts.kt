// Stand-in for the video player SDK's internal buffer parts: a level provider, and one media type's buffered range in seconds (null ends when nothing is buffered).
package com.bitmovin.player.core.buffer

import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.media.MediaType

internal interface BufferLevelProvider {
    fun getLevel(type: BufferType, media: MediaType): BufferLevel
}

internal class VastAdDetails(private val start: Double?, private val end: Double?) {
    fun bufferStart(): Double? = start
    fun bufferEnd(): Double? = end
}
