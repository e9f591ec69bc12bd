// Stand-in for IMA's VideoAdPlayer under the package the SDK's adapter names: what IMA asks of the ad player, and its callback, what the ad player tells IMA.
package com.bitmovin.player.core.adapter

import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

interface VideoAdPlayer {
    fun addCallback(videoAdPlayerCallback: VideoAdPlayerCallback)
    fun removeCallback(videoAdPlayerCallback: VideoAdPlayerCallback)
    fun getAdProgress(): VideoProgressUpdate
    fun getVolume(): Int
    fun loadAd(mediaInfo: AdMediaInfo, podInfo: AdPodInfo)
    fun playAd(mediaInfo: AdMediaInfo)
    fun pauseAd(mediaInfo: AdMediaInfo)
    fun stopAd(mediaInfo: AdMediaInfo)
    fun release()

    interface VideoAdPlayerCallback {
        fun onAdProgress(mediaInfo: AdMediaInfo, progress: VideoProgressUpdate)
        fun onBuffering(mediaInfo: AdMediaInfo)
        fun onContentComplete()
        fun onEnded(mediaInfo: AdMediaInfo)
        fun onError(mediaInfo: AdMediaInfo)
        fun onLoaded(mediaInfo: AdMediaInfo)
        fun onPause(mediaInfo: AdMediaInfo)
        fun onPlay(mediaInfo: AdMediaInfo)
    }
}
