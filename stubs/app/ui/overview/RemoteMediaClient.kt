// Stand-in for Google Cast's RemoteMediaClient under a made-up package: the client of a receiver's media session and its queue.
package app.ui.overview

import com.google.android.gms.cast.framework.media.MediaQueue

class RemoteMediaClient {
    val mediaQueue = MediaQueue()
}
