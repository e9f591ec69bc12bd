// Stand-in for Google Cast's RemoteMediaClient under a made-up package: the client of a receiver's media session, its queue, status and listeners.
package app.ui.overview

import com.google.android.gms.cast.MediaError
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

    fun addProgressListener(listener: ProgressListener, periodMs: Long): Boolean = progressListeners.addIfAbsent(listener)

    fun removeProgressListener(listener: ProgressListener) {
        progressListeners.remove(listener)
    }

    fun registerCallback(callback: Callback) {
        callbacks.addIfAbsent(callback)
    }

    fun unregisterCallback(callback: Callback) {
        callbacks.remove(callback)
    }
}
