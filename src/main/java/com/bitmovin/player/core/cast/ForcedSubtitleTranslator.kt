/*
 * Builds SubtitleTrack objects from the formats of a set of selected tracks, and checks whether a
 * source config already lists a subtitle track with a given id. getForcedSubtitleTracks reads the
 * formats through TrackGroupInfo, drops those whose a is null and converts each remaining one.
 * Each converted track then passes through two adjustments: label resolution against the source
 * config, then an optional override of its forced flag by a ForcedSubtitleCallback. Each
 * adjustment returns either the same instance or a new one built by copySubtitleTrack.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.format.SubtitleFormats
import com.bitmovin.player.core.loading.TrackGroupInfo
import com.bitmovin.player.core.quality.TrackNamer
import com.bitmovin.player.core.subtitle.SubtitleLabelResolver
import e2.f0_2
import e2.q_2

internal fun getForcedSubtitleTracks(
    selectedTracks: f0_2,
    sourceConfig: SourceConfig,
    forcedSubtitleCallback: ForcedSubtitleCallback?,
    trackNamer: TrackNamer
): List<SubtitleTrack> {
    return selectedTracks.buildForcedSubtitleTracks(sourceConfig, forcedSubtitleCallback, trackNamer)
}

/**
 * Output order follows the order from TrackGroupInfo.getFormats, and an empty format list gives an
 * empty result.
 */
private fun f0_2.buildForcedSubtitleTracks(
    sourceConfig: SourceConfig,
    forcedSubtitleCallback: ForcedSubtitleCallback?,
    trackNamer: TrackNamer
): List<SubtitleTrack> {
    return TrackGroupInfo
        .getFormats(this)
        .filter { it.a != null }
        .map { it.toSubtitleTrack(sourceConfig, forcedSubtitleCallback, trackNamer) }
}

/**
 * The label starts as trackNamer's name for the source type and may be replaced later by
 * SubtitleLabelResolver. The forced flag comes from SubtitleFormats unless a callback overrides
 * it. isDefault is always false here.
 */
private fun q_2.toSubtitleTrack(
    sourceConfig: SourceConfig,
    forcedSubtitleCallback: ForcedSubtitleCallback?,
    trackNamer: TrackNamer
): SubtitleTrack {
    return SubtitleTrack(
        url = "",
        mimeType = m,
        label = trackNamer.getLabel(sourceConfig.type, this),
        id = a!!, // formats without id are filtered out before calling this method
        isDefault = false,
        language = d,
        isForced = SubtitleFormats.isForced(this),
        roles = SubtitleFormats.getRoles(this),
    ).withLocalizedLabel(sourceConfig)
        .withForcedFlag(forcedSubtitleCallback)
}

/**
 * Matching is by id only, so two tracks whose ids are both null also count as a match.
 */
internal fun containsSubtitleTrack(sourceConfig: SourceConfig, track: SubtitleTrack): Boolean {
    return containsTrackWithSameId(sourceConfig, track)
}

private fun containsTrackWithSameId(sourceConfig: SourceConfig, track: SubtitleTrack): Boolean {
    return sourceConfig.subtitleTracks.any { it.id == track.id }
}

/**
 * A copy is made only when the resolved label differs; otherwise the same instance is returned.
 */
private fun SubtitleTrack.withLocalizedLabel(sourceConfig: SourceConfig): SubtitleTrack {
    val newLabel = SubtitleLabelResolver.resolveLabel(sourceConfig, this)
    return if (newLabel != label) copySubtitleTrack(label = newLabel) else this
}

/**
 * With no callback the SubtitleFormats flag stands; with one, the callback's answer replaces it
 * even when that answer is false.
 */
private fun SubtitleTrack.withForcedFlag(forcedSubtitleCallback: ForcedSubtitleCallback?): SubtitleTrack {
    return forcedSubtitleCallback?.let {
        copySubtitleTrack(isForced = it.isForcedSubtitle(this))
    } ?: this
}

/**
 * The constructor call is positional (url, mimeType, label, id, isDefault, language, isForced,
 * roles), which is a different order from this function's parameters, so it must follow
 * SubtitleTrack's own parameter order.
 */
private fun SubtitleTrack.copySubtitleTrack(
    url: String = this.url,
    label: String? = this.label,
    id: String? = this.id,
    isDefault: Boolean = this.isDefault,
    roles: List<String>? = this.roles,
    language: String? = this.language,
    mimeType: String? = this.mimeType,
    isForced: Boolean = this.isForced
): SubtitleTrack {
    return SubtitleTrack(url, mimeType, label, id, isDefault, language, isForced, roles)
}
