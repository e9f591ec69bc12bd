package com.bitmovin.player.core.adapter

import com.bitmovin.player.core.ads.AdPlayerListener
import com.bitmovin.player.core.ads.MainContentListener
import com.bitmovin.player.core.media.TimeConverter
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.bitmovin.player.core.adapter.VideoAdPlayer.VideoAdPlayerCallback
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

/**
 * VideoAdPlayerCallbackWrapper extends the interface by AdMediaInfo to be able to pass this to the callback, which is
 * expected by the interface of the IMA SDK.
 */
internal class VideoAdPlayerCallbackWrapper(
    private val imaCallback: VideoAdPlayerCallback,
    private val getAdMediaInfo: () -> AdMediaInfo
) : AdPlayerListener, MainContentListener {

    // Compares equal to the wrapped callback, so a newly created wrapper can be used for removal.
    override fun equals(other: Any?): Boolean {
        return if (other is VideoAdPlayerCallbackWrapper) imaCallback == other.imaCallback else imaCallback == other
    }

    /**
     * Hash follows the wrapped callback, to match equals.
     */
    override fun hashCode(): Int {
        return imaCallback.hashCode()
    }

    /**
     * Content completion carries no media info, so getAdMediaInfo is not called.
     */
    override fun onContentComplete() {
        imaCallback.onContentComplete()
    }

    override fun onLoaded() {
        // Each event fetches the media info anew through getAdMediaInfo.
        imaCallback.onLoaded(getMediaInfo())
    }

    /**
     * The time argument is dropped; IMA's onPlay takes only the media info.
     */
    override fun onPlay(time: Double) {
        imaCallback.onPlay(getMediaInfo())
    }

    override fun onPause(time: Double) {
        imaCallback.onPause(getMediaInfo())
    }

    override fun onEnded() {
        imaCallback.onEnded(getMediaInfo())
    }

    override fun onError() {
        imaCallback.onError(getMediaInfo())
    }

    override fun onBuffering() {
        imaCallback.onBuffering(getMediaInfo())
    }

    override fun onTimeChanged(currentTime: Double, duration: Double) {
        // Progress reaches IMA in milliseconds, e.g. 1.5 s of 10 s becomes 1500 and 10000.
        imaCallback.onAdProgress(
            getMediaInfo(),
            VideoProgressUpdate(TimeConverter.secondsToMillis(currentTime), TimeConverter.secondsToMillis(duration))
        )
    }

    private fun getMediaInfo(): AdMediaInfo {
        return getAdMediaInfo.invoke()
    }
}
