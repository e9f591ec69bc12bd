/*
 * Adapts a BitmovinVideoAdPlayer to the VideoAdPlayer interface used with the IMA SDK: play,
 * pause, stop and release go straight to that player, and progress and volume are read from it.
 * Each IMA callback is wrapped with a reference to mediaInfo and registered with both the ad
 * player and the main content observer, so it receives ad events and content completion.
 */
package com.bitmovin.player.core.adapter

import com.bitmovin.player.core.ima.PlaybackAdsObserver
import com.bitmovin.player.core.media.TimeConverter
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.bitmovin.player.core.adapter.VideoAdPlayer
import com.bitmovin.player.core.adapter.VideoAdPlayer.VideoAdPlayerCallback
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

internal class ImaVideoAdPlayer(private val bitmovinVideoAdPlayer: BitmovinVideoAdPlayer, private val imaMainContentObserver: PlaybackAdsObserver) : VideoAdPlayer {

    /**
     * Each wrapper reads this through the property reference when an event fires, not when the
     * callback is added.
     */
    private lateinit var mediaInfo: AdMediaInfo

    override fun addCallback(videoAdPlayerCallback: VideoAdPlayerCallback) {
        val wrapper = VideoAdPlayerCallbackWrapper(videoAdPlayerCallback, ::mediaInfo)
        bitmovinVideoAdPlayer.addCallback(wrapper)
        imaMainContentObserver.addCallback(wrapper)
    }

    override fun getAdProgress(): VideoProgressUpdate {
        // A negative duration means no ad length is known yet, so IMA gets the not-ready marker
        // instead of a progress value.
        if (bitmovinVideoAdPlayer.duration < 0) return VideoProgressUpdate.VIDEO_TIME_NOT_READY

        return VideoProgressUpdate(
            TimeConverter.secondsToMillis(bitmovinVideoAdPlayer.currentTime),
            TimeConverter.secondsToMillis(bitmovinVideoAdPlayer.duration)
        )
    }

    override fun getVolume(): Int {
        return bitmovinVideoAdPlayer.volume
    }

    override fun loadAd(mediaInfo: AdMediaInfo, podInfo: AdPodInfo) {
        // Not supported: always throws.
        throw NullPointerException()
    }

    override fun pauseAd(mediaInfo: AdMediaInfo) {
        bitmovinVideoAdPlayer.pause()
    }

    override fun playAd(mediaInfo: AdMediaInfo) {
        bitmovinVideoAdPlayer.play()
    }

    override fun release() {
        bitmovinVideoAdPlayer.unload()
    }

    override fun removeCallback(videoAdPlayerCallback: VideoAdPlayerCallback) {
        // A fresh wrapper still matches the registered one, since wrapper equality and hash code
        // come only from the wrapped IMA callback.
        val wrapper = VideoAdPlayerCallbackWrapper(videoAdPlayerCallback, ::mediaInfo)
        bitmovinVideoAdPlayer.removeCallback(wrapper)
        imaMainContentObserver.removeCallback(wrapper)
    }

    override fun stopAd(mediaInfo: AdMediaInfo) {
        bitmovinVideoAdPlayer.unload()
    }
}
