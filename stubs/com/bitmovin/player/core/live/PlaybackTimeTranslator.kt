// Stand-in for the video player SDK's internal playback time translator: what the seek controller calls on it.
package com.bitmovin.player.core.live

internal interface PlaybackTimeTranslator {
    /** Forgets what was translated so far; called on every playhead mode change. */
    fun reset()
}
