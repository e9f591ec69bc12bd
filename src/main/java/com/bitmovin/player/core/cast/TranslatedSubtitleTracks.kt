/*
 * Pairs two lists of subtitle tracks: side-loaded tracks and manifest tracks.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.subtitle.SubtitleTrack

internal data class TranslatedSubtitleTracks(
    val sideLoadedSubtitleTracks: List<SubtitleTrack>,
    val manifestSubtitleTracks: List<SubtitleTrack>
)
