// Stand-in for the video player SDK's internal ad player listeners: what an ad's playback and the main content's end tell the ad SDK's callbacks.
package com.bitmovin.player.core.ads

/** The ad being played: its load, play and pause (at seconds into the ad), end, error, buffering and progress. */
interface AdPlayerListener {
    fun onLoaded()
    fun onPlay(time: Double)
    fun onPause(time: Double)
    fun onEnded()
    fun onError()
    fun onBuffering()
    fun onTimeChanged(currentTime: Double, duration: Double)
}

/** The main content has played to its end. */
interface MainContentListener {
    fun onContentComplete()
}

/** The name the ads observer gives the main content's listener. */
typealias ContentCompleteCallback = MainContentListener
