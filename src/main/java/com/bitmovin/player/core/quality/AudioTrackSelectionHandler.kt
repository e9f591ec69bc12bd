/*
 * Picks the first non-null selection that TrackSelectionHelper reports as audio, maps its track
 * group to a track name through TrackNameMapper, finds that track and the quality matching the
 * selected format's `a` among the period's audio tracks in the store, and dispatches both as one
 * UpdateAudioSelection.
 */
package com.bitmovin.player.core.quality

import androidx.media3.exoplayer.trackselection.w_2
import e2.a

import com.bitmovin.player.core.audio.TrackNameMapper
import com.bitmovin.player.core.loading.CombinedPeriodId
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.core.store.SourceStore

/**
 * Translates ExoPlayer's track selections into the selected audio track and quality of the [SourceStore].
 */
internal class AudioTrackSelectionHandler(
    private val sourceId: String,
    private val store: SourceStore,
    private val audioTrackIdStorage: TrackNameMapper,
) : TrackSelectionTranslator {

    override fun translate(
        exoTrackSelections: Array<w_2?>,
        periodId: CombinedPeriodId,
    ) {
        val audioTrackSelection = exoTrackSelections.firstNotNullOfOrNull { selection ->
            selection.takeIf { it != null && TrackSelectionHelper.isAudioTrackSelection(it) }
        }
        if (audioTrackSelection == null) {
            return
        }

        // With no audio tracks stored for this period nothing is dispatched, whereas an unmatched
        // track or quality below is still dispatched as null.
        val tracks = store.state.periodAudioTracks().value[periodId] ?: return
        val trackGroup = audioTrackSelection.trackGroup

        val audioTrackId = audioTrackIdStorage.toTrackName(trackGroup)
        val selectedTrack = tracks.keys.firstOrNull { it.id == audioTrackId }

        val selectedTrackQualities = tracks[selectedTrack]
        val selectedQuality = selectedTrackQualities?.firstOrNull {
            it.id == audioTrackSelection.selectedFormat.a
        }

        // The action is dispatched even when nothing changed: reselecting the current quality
        // sends it with hasChanged false.
        val hasChanged = store.state.selectedAudioQuality().value != selectedQuality
        store.dispatch(
            SourceAction.UpdateAudioSelection(
                sourceId,
                periodId,
                selectedTrack,
                selectedQuality,
                hasChanged,
            ),
        )
    }
}
