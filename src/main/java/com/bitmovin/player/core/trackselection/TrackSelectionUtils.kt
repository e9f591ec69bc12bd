/*
 * Extension helpers that turn the chosen audio track and quality, video quality and subtitle track
 * into overrides on parameter builders. The mapped track info is used to locate renderer indices,
 * track groups and track indices, and matches are found by comparing format ids with the requested
 * id. When no match is found, no override is added. An audio override falls back to the group of
 * the currently playing track when the requested one is absent.
 */
package com.bitmovin.player.core.trackselection

import androidx.media3.common.C
import androidx.media3.exoplayer.source.B_2
import androidx.media3.exoplayer.source.a
import androidx.media3.exoplayer.trackselection.j_2
import androidx.media3.exoplayer.trackselection.a
import androidx.media3.exoplayer.trackselection.b
import androidx.media3.exoplayer.trackselection.c
import androidx.media3.exoplayer.trackselection.g
import androidx.media3.exoplayer.trackselection.h
import androidx.media3.exoplayer.trackselection.x_2
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.audio.TrackNameMapper
import com.bitmovin.player.core.loading.PeriodUid
import com.bitmovin.player.core.loading.toList as formatsOf
import com.bitmovin.player.core.quality.VideoQualities
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.getAudioTrackWrapper
import e2.a
import e2.c
import e2.d
import e2.f0_2
import e2.g0_2
import e2.i0_2

internal fun i0_2.applyAudioTracks(
    mappedTrackInfo: x_2,
    trackNameMapper: TrackNameMapper,
    audioTrack: AudioTrack?,
    audioQuality: AudioQuality,
    currentAudioTrack: AudioTrack?,
) {
    // TrackSelectionParameters defines audio 'auto' as null,
    // so if both track and quality overrides are set to be 'auto',
    // nothing should is required to be set
    if (audioTrack == null && audioQuality.id == "auto") {
        return
    }

    // The requested id is mapped through trackNameMapper and matched against the audio renderer's
    // groups; a null track yields null.
    val trackTrackGroup = audioTrack?.let { mappedTrackInfo.findTrackGroup(trackNameMapper.toTrack(audioTrack.id)) }
    val currentTrackGroup =
        currentAudioTrack?.let { mappedTrackInfo.findTrackGroup(trackNameMapper.toTrack(currentAudioTrack.id)) }
    // Example: if the requested track is missing but the current one is found, the current group
    // is used; if both are null, nothing is applied.
    val trackGroup = trackTrackGroup ?: currentTrackGroup ?: return

    // Example: quality "auto" gives an empty index list, while a quality matching the second
    // format gives [1].
    val trackIndices = findTrackIndices(trackGroup, audioQuality.id)
    c(g0_2(trackGroup, trackIndices))
}

internal fun resolveAudioTrack(mediaPeriodId: B_2, sourceState: SourceState): AudioTrack? {
    // The current audio track is returned only when the period in mediaPeriodId.a equals the
    // source's current period; any other period gets null.
    if (PeriodUid.fromUid(mediaPeriodId.a) == sourceState.periodUid.value) {
        return sourceState.getAudioTrackWrapper()?.audioTrack
    }
    return null
}

internal fun j_2.applySubtitleTrack(
    mappedTrackInfo: x_2,
    subtitleTrack: SubtitleTrack?
) {
    // h is called on the text renderer index with true for a null track, or with false before the
    // id lookup otherwise.
    if (subtitleTrack == null) {
        h(mappedTrackInfo.findRendererIndex(C.TRACK_TYPE_TEXT), true)
        return
    }

    h(mappedTrackInfo.findRendererIndex(C.TRACK_TYPE_TEXT), false)

    mappedTrackInfo.findTrackIdentifier(
        subtitleTrack.id,
        C.TRACK_TYPE_TEXT
    )?.let {
        g(it.toTrackSelectionOverride())
    }
}

internal fun i0_2.applyVideoQuality(
    mappedTrackInfo: x_2,
    videoQuality: VideoQuality
) {
    if (videoQuality == VideoQualities.AUTO) {
        return
    }

    mappedTrackInfo.findTrackIdentifier(
        videoQuality.id,
        C.TRACK_TYPE_VIDEO
    )?.let {
        c(it.toTrackSelectionOverride())
    }
}

private fun findTrackIndices(
    trackGroup: f0_2,
    selectedQuality: String
): List<Int> {
    // An unknown quality id also gives an empty list, because indexOfFirst returns -1 and takeIf
    // turns that into null.
    val qualityIndex = if (selectedQuality == "auto") {
        null
    } else {
        trackGroup.formatsOf()
            .indexOfFirst { format -> format.a == selectedQuality }
            .takeIf { it != -1 }
    }

    return listOfNotNull(qualityIndex)
}

private fun x_2.findTrackIdentifier(
    selectedId: String,
    type: Int
): TrackIdentifier? {
    val rendererIndex = findRendererIndex(type)

    // -1: no renderer of the requested type
    if (rendererIndex == -1) {
        return null
    }

    // Walks every group of the renderer and every track in it, returning the first track whose
    // format id equals selectedId; for example, a match at group 1, track 2 returns that group
    // with index 2.
    for (groupIndex in 0 until c[rendererIndex].a) {
        for (trackIndex in 0 until c[rendererIndex].a(groupIndex).a) {
            if (c[rendererIndex].a(groupIndex).d[trackIndex].a == selectedId) {
                return TrackIdentifier(c[rendererIndex].a(groupIndex), trackIndex)
            }
        }
    }

    return null
}

private fun x_2.findRendererIndex(type: Int): Int {
    // Returns the first index from 0 up to a whose entry in b equals type, or -1 when none does.
    return (0 until a).firstOrNull { rendererIndex ->
        b[rendererIndex] == type
    } ?: -1
}

private fun x_2.findTrackGroup(trackGroup: f0_2): f0_2? {
    val trackGroups = c[findRendererIndex(C.TRACK_TYPE_AUDIO)]
    var selectedTrackGroup: f0_2? = null
    // Groups are compared with equals, and because the loop never stops early, the last equal
    // group wins.
    for (trackGroupIndex in 0 until trackGroups.a) {
        if (trackGroups.a(trackGroupIndex).equals(trackGroup)) {
            selectedTrackGroup = trackGroups.a(trackGroupIndex)
        }
    }
    return selectedTrackGroup
}

/**
 * Builds a single-track override for the identified group and index.
 */
private fun TrackIdentifier.toTrackSelectionOverride() =
    g0_2(trackGroup, listOf(trackIndex))
