// Stand-in for the video player SDK's internal subtitle track translator: a period's media3 track groups as side-loaded and manifest subtitle tracks.
package com.bitmovin.player.core.cast

import androidx.media3.common.Tracks

internal interface SubtitleTrackTranslator {
    fun translate(trackGroups: List<Tracks.Group>): TranslatedSubtitleTracks
}
