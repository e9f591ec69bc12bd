// Stand-in for DefaultTrackSelector's package-private track info under its obfuscated name: one track of a group with its support flags.
package androidx.media3.exoplayer.trackselection

import androidx.media3.common.TrackGroup

class h_2(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroup: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: DefaultTrackSelector.Parameters,
    @JvmField val formatSupport: Int,
)
