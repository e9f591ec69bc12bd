// Stand-in for the video player SDK's internal playback progress as the store reports it: here only the end of the main content.
package com.bitmovin.player.core.playback

sealed class Playback {
    /** The main content has played to its end. */
    object Finished : Playback()
}
