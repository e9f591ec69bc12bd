// Stand-in for IMA's VideoProgressUpdate: a position and a duration in milliseconds.
package com.google.ads.interactivemedia.v3.api.player

class VideoProgressUpdate(val currentTimeMs: Long, val durationMs: Long) {
    companion object {
        /** The ad's time isn't known yet (IMA's -1, -1). */
        @JvmField
        val VIDEO_TIME_NOT_READY = VideoProgressUpdate(-1L, -1L)
    }
}
