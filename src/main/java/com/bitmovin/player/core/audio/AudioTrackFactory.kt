/*
 * Builds public AudioTrack objects from the entries of a selected track value and the source
 * config. It also emits a MediaFiltered warning, naming the track's language, for tracks left out
 * of a source.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.event.EventSink
import com.bitmovin.player.core.loading.toList
import com.bitmovin.player.core.tracks.toRoles
import e2.a
import e2.b
import e2.d
import e2.f0_2
import e2.q_2

internal fun reportFilteredTrack(
    eventSink: EventSink,
    track: AudioTrack,
) {
    eventSink.emitFilteredWarning(track)
}

private fun EventSink.emitFilteredWarning(track: AudioTrack) {
    emit(
        SourceEvent.Warning(
            SourceWarningCode.MediaFiltered,
            "An audio track for language ${track.language} was filtered out of the source",
        ),
    )
}

internal fun selectAudioTrack(
    selectedTrack: f0_2,
    sourceConfig: SourceConfig,
    segmentId: String,
    isDefaultTrack: Boolean,
): AudioTrack {
    return buildAudioTrack(
        selectedTrack = selectedTrack,
        sourceConfig = sourceConfig,
        segmentId = segmentId,
        isDefault = isDefaultTrack,
    )
}

private fun buildAudioTrack(
    selectedTrack: f0_2,
    sourceConfig: SourceConfig,
    segmentId: String,
    isDefault: Boolean,
): AudioTrack {
    val tracks = selectedTrack.toList()
    // Language comes from the first entry with a non-null d, otherwise "unknown". The name falls
    // back to that language, so the label is never null before labeling.
    val language = tracks.firstNotNullOfOrNull { it.d }
        ?: "unknown"
    val name = tracks.firstNotNullOfOrNull { getTrackName(it, sourceConfig.type) }
        ?: language
    // Roles come from the first entry whose a is set; if there is none, the list is empty.
    val roles = tracks.firstOrNull { it.a != null }?.toRoles()
        .orEmpty()

    val audioTrack = AudioTrack(
        id = segmentId,
        label = name,
        language = language,
        isDefault = isDefault,
        roles = roles,
        url = "",
    )

    // An audio labeler from the labeling config may replace the label; if none is set or it
    // returns null, the built label stays.
    val audioLabel = sourceConfig.labelingConfig.audioLabeler
        ?.getAudioLabel(audioTrack)
        ?: audioTrack.label
    return newAudioTrack(audioTrack, label = audioLabel)
}

/**
 * HLS sources read the name from a; all other source types read it from b.
 */
private fun getTrackName(format: q_2, sourceType: SourceType) = when (sourceType) {
    SourceType.Hls -> format.a
    else -> format.b
}

/**
 * Copies a track, replacing only the arguments given; here it swaps in the final label.
 */
private fun newAudioTrack(
    track: AudioTrack,
    url: String? = track.url,
    label: String? = track.label,
    id: String = track.id,
    isDefault: Boolean = track.isDefault,
    roles: List<MediaTrackRole> = track.roles,
    language: String? = track.language,
) = AudioTrack(
    label = label,
    id = id,
    isDefault = isDefault,
    language = language,
    roles = roles,
    url = url,
)
