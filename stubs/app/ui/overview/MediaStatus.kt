// Stand-in for Google Cast's MediaStatus under a made-up package: what the receiver reports of its media session; plain values.
package app.ui.overview

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLiveSeekableRange

class MediaStatus(
    val mediaInfo: MediaInfo?,
    val playerState: Int,
    val idleReason: Int,
    /** Milliseconds. */
    val streamPosition: Long,
    val isMute: Boolean,
    val activeTrackIds: LongArray?,
    val liveSeekableRange: MediaLiveSeekableRange?,
) {
    /** The active track ids under their obfuscated name. */
    val r: LongArray?
        get() = activeTrackIds

    companion object {
        const val PLAYER_STATE_UNKNOWN = 0
        const val PLAYER_STATE_IDLE = 1
        const val PLAYER_STATE_PLAYING = 2
        const val PLAYER_STATE_PAUSED = 3
        const val PLAYER_STATE_BUFFERING = 4
        const val PLAYER_STATE_LOADING = 5
        const val IDLE_REASON_FINISHED = 1
    }
}
