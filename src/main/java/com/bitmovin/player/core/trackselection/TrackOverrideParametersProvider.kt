package com.bitmovin.player.core.trackselection

import androidx.media3.exoplayer.source.B_2
import androidx.media3.exoplayer.trackselection.j_2
import androidx.media3.exoplayer.trackselection.k
import androidx.media3.exoplayer.trackselection.x_2
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.state.DependencyHolder
import com.bitmovin.player.core.state.SourceState

/**
 * Provides the trackSelection parameters that overrides any native ExoPlayer behavior
 * and take into account the bitmovin behavior with the selected track and quality.
 */
internal class TrackOverrideParametersProvider(
    private val store: DependencyHolder,
    private val sourceProvider: SourceProvider
) : TrackParametersModifier {
    /**
     * Returns updated parameters that use the provided base parameters as a base
     * and override any information relevant when creating a new source, such as audio and video quality,
     * audio and subtitle track selection.
     *
     * @param baseParameters the parameters used to initialize all SelectionOverrides and other params not related
     * to quality and selection.
     * @param sourceId the ID of the source.
     * @param mediaPeriodId the media period identifier where the renderers need to operate.
     * @param mappedTrackInfo we need the mappedTrackInfo within the MappingTrackSelector in
     * order to be able to link the overrides properly with the internal structure
     * of rendererSelections in the TrackSelectionArrays.
     * @return the parameters that override the most relevant values relevant to quality or track selection.
     */
    override fun modifyParameters(
        baseParameters: k,
        sourceId: String,
        mediaPeriodId: B_2,
        mappedTrackInfo: x_2
    ): k {
        // If the source has no registered state or internal source, the base parameters come back
        // untouched and no override is applied.
        val sourceState = store.getDependency<SourceState>(sourceId) ?: return baseParameters
        val source = sourceProvider.getSource(sourceId) ?: return baseParameters

        // The overrides go on a copy built from the base parameters, in this order: audio, then
        // video quality, then subtitles.
        return k(j_2(baseParameters).apply {
            // This is only non-null when the media period belongs to the source's current period.
            // It acts as a fallback when the selected audio track's group is not found.
            val audioTrack = resolveAudioTrack(mediaPeriodId, sourceState)
            applyAudioTracks(
                mappedTrackInfo,
                source.trackNameMapper,
                sourceState.audioTrack.value,
                sourceState.audioQuality.value,
                audioTrack
            )
            applyVideoQuality(mappedTrackInfo, sourceState.videoQuality.value)
            applySubtitleTrack(mappedTrackInfo, sourceState.subtitleTrack.value)
        })
    }
}
