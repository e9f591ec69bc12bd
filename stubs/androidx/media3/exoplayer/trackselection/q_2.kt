// Stand-in for DefaultTrackSelector's package-private TrackInfo.Factory under its obfuscated name.
package androidx.media3.exoplayer.trackselection

import androidx.media3.common.TrackGroup

interface q_2<T> {
    /** One entry per track of [trackGroup]; [formatSupports] holds each track's support flags. */
    fun a(rendererIndex: Int, trackGroup: TrackGroup, formatSupports: IntArray): Collection<T>
}
