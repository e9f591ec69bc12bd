/*
 * Turns k0_2 groups into AudioTrack entries, each with its AudioQuality list, keeping only groups
 * that pass the type filter and yield at least one quality. Track IDs come from the injected
 * TrackNameMapper, so a group that is seen again keeps its earlier ID across calls. Groups whose
 * quality list is empty are reported to the DeficiencyService and dropped.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.format.FormatSupport
import com.bitmovin.player.core.audio2.AudioQualityMapper as AudioQualityTranslator
import e2.a
import e2.b
import e2.c
import e2.d
import e2.k0_2

internal class AudioTrackMapper(
    sourceId: String,
    sourceProvider: SourceProvider,
    private val audioQualityTranslator: AudioQualityTranslator,
    private val deficiencyService: DeficiencyService,
    private val audioTrackIdStorage: TrackNameMapper,
) : TrackGroupMapper {
    private val sourceConfig: SourceConfig = sourceProvider.getSource(sourceId).config

    override fun mapTracks(
        trackGroups: List<k0_2>,
        groupLabel: String?,
    ): Map<AudioTrack, List<AudioQuality>> = trackGroups
        .filter { trackGroup ->
            val mediaTrackGroup = trackGroup.b
            // track type 1 is audio
            mediaTrackGroup.c == 1 && mediaTrackGroup.a > 0
        }.map { trackGroup ->
            val mediaTrackGroup = trackGroup.b
            val trackId = audioTrackIdStorage.toTrackName(mediaTrackGroup)
            // With a group label, the track is the default only when its ID equals that label;
            // without a label, trackGroup.b() decides.
            val isDefault = groupLabel?.let { trackId == it } ?: trackGroup.b()
            val audioTrack = selectAudioTrack(mediaTrackGroup, sourceConfig, trackId, isDefault)
            val formats = audioQualityTranslator.mapAudioTracks(mediaTrackGroup) { index: Int ->
                FormatSupport(trackGroup.d[index])
            }

            // partition puts the pairs with empty formats first; those are reported, and the
            // second half becomes the returned map, where a duplicate AudioTrack key keeps its
            // last entry.
            audioTrack to formats
        }.partition { (_, formats) -> formats.isEmpty() }
        .also { (deficiencies, _) -> deficiencies.forEach { (audioTrack, _) -> reportFilteredTrack(deficiencyService, audioTrack) } }
        .second
        .toMap()
}
