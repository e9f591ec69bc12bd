// Stand-in for DefaultTrackSelector's package-private TextTrackInfo under its obfuscated name.
package androidx.media3.exoplayer.trackselection

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup

/**
 * Keeps only its arguments and the format; media3's TextTrackInfo also scores the track against
 * the parameters and the selected audio language.
 */
class p_2(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroup: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: k,
    @JvmField val formatSupport: Int,
    @JvmField val selectedAudioLanguage: String?,
) {
    @JvmField
    val format: Format = trackGroup.getFormat(trackIndex)
}
