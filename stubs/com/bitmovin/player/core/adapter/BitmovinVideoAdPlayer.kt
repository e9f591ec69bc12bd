// Stand-in for the video player SDK's internal ad player as IMA's adapter drives it: its time, volume, controls and listeners.
package com.bitmovin.player.core.adapter

import com.bitmovin.player.core.ads.AdPlayerListener

internal interface BitmovinVideoAdPlayer {
    /** Seconds; negative while the ad's length is not known. */
    val duration: Double
    val currentTime: Double
    val volume: Int

    fun addCallback(listener: AdPlayerListener)
    fun removeCallback(listener: AdPlayerListener)
    fun play()
    fun pause()
    fun unload()
}
