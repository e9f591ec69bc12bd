// Stand-in for Google Cast's RemoteMediaClient under a made-up package: the client of a receiver's media session, its queue, status and listeners.
package app.ui.overview

import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.cast.framework.media.MediaQueue
import java.util.concurrent.CopyOnWriteArrayList

class RemoteMediaClient {
    val mediaQueue = MediaQueue()

    /** The receiver's last reported status; null until it reports one. */
    var mediaStatus: MediaStatus? = null
        private set

    private val progressListeners = CopyOnWriteArrayList<ProgressListener>()
    private val callbacks = CopyOnWriteArrayList<Callback>()

    /** Told every [periodMs] of the position and duration, both in milliseconds. */
    fun interface ProgressListener {
        fun onProgressUpdated(progress: Long, duration: Long)
    }

    abstract class Callback {
        open fun onStatusUpdated() {}

        open fun onQueueStatusUpdated() {}

        open fun onMediaError(error: MediaError) {}
    }

    /**
     * periodMs is ignored and no listener is ever called; the Cast SDK calls them at that period.
     */
    fun addProgressListener(listener: ProgressListener, periodMs: Long): Boolean = progressListeners.addIfAbsent(listener)

    fun removeProgressListener(listener: ProgressListener) {
        progressListeners.remove(listener)
    }

    /**
     * Callbacks are only stored, never called; the Cast SDK calls them on receiver updates.
     */
    fun registerCallback(callback: Callback) {
        callbacks.addIfAbsent(callback)
    }

    fun unregisterCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    /** The result of a media request. */
    interface MediaChannelResult

    // The members below carry the obfuscated names the SDK's files call.

    /** getMediaStatus. */
    fun i(): MediaStatus? = mediaStatus

    /** hasMediaSession: the receiver has reported a media status. */
    fun K(): Boolean = mediaStatus != null

    /** getApproximateStreamPosition, in milliseconds. */
    fun d(): Long = mediaStatus?.streamPosition ?: 0L

    /** seek. */
    fun y(options: MediaSeekOptions): BasePendingResult<MediaChannelResult> = request()

    /** play. */
    fun t(): BasePendingResult<MediaChannelResult> = request()

    /** pause. */
    fun s(): BasePendingResult<MediaChannelResult> = request()

    /**
     * mediaStatus is never set here, so every request fails at once through C().
     */
    private fun request(): BasePendingResult<MediaChannelResult> = if (K()) BasePendingResult<MediaChannelResult>().also { L(it) } else C()

    companion object {
        /** A request made without a media session: it fails at once. */
        @JvmStatic
        fun C(): BasePendingResult<MediaChannelResult> = BasePendingResult<MediaChannelResult>().apply { complete(false) }

        /**
         * Sends a request over the session's channel; this stand-in has no channel to a receiver, so
         * the request fails.
         */
        @JvmStatic
        fun L(request: BasePendingResult<*>) {
            request.complete(false)
        }
    }
}
