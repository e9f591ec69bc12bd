// Stand-in for media3 HLS's media period (the HLS module is not served): the state its preparation callbacks touch.
package androidx.media3.exoplayer.hls

import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.TrackGroupArray

abstract class HlsMediaPeriod : MediaPeriod {
    lateinit var mediaPeriodCallback: MediaPeriod.Callback
    /** Wrappers still preparing; the period is prepared when this reaches 0. */
    var pendingPrepareCount = 0
    var sampleStreamWrappers: Array<HlsSampleStreamWrapper> = emptyArray()
    @JvmField
    var trackGroups: TrackGroupArray = TrackGroupArray.EMPTY

    override fun getTrackGroups(): TrackGroupArray = trackGroups
}

/** One sample stream of an HLS period, with the track groups it exposes once prepared. */
open class HlsSampleStreamWrapper {
    var trackGroups: TrackGroupArray = TrackGroupArray.EMPTY
}
