/*
 * Helpers for reporting a media period's tracks. One adds extra formats to a period's track
 * groups, and the other finds the period uid that matches a given uid inside a timeline window and
 * wraps it as a CombinedPeriodId. Both public functions are thin wrappers over private extensions.
 */
package com.bitmovin.player.core.loading

import android.util.Pair
import androidx.media3.common.Format
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.TrackGroupArray

internal object PeriodUtils {
    fun getFilteredTrackGroups(trackGroups: TrackGroupArray, formats: List<Format>): TrackGroupArray {
        return trackGroups.filterTrackGroups(formats)
    }

    private fun Timeline.findPeriodUid(uid: Any, window: Timeline.Window): CombinedPeriodId? {
        // A window with a single period resolves straight to that period's uid, without checking
        // it against the given uid.
        return if (window.firstPeriodIndex == window.lastPeriodIndex) {
            val periodUid = getUidOfPeriod(window.firstPeriodIndex)
            CombinedPeriodId.create(periodUid, uid)
        } else {
            (window.firstPeriodIndex..window.lastPeriodIndex).firstNotNullOfOrNull {
                val periodUid = getUidOfPeriod(it)
                // In a multi-period window, only a Pair uid whose second element equals the given
                // uid matches. The first match in index order wins, and the result is null if none
                // matches.
                if (periodUid is Pair<*, *> && periodUid.second == uid) {
                    CombinedPeriodId.create(periodUid, uid)
                } else {
                    null
                }
            }
        }
    }

    fun getPeriodUid(timeline: Timeline, uid: Any, window: Timeline.Window): CombinedPeriodId? {
        return timeline.findPeriodUid(uid, window)
    }

    // Appends the given formats as one additional track group
    private fun TrackGroupArray.filterTrackGroups(formats: List<Format>) = if (formats.isNotEmpty()) {
        (List(length) { get(it) } + TrackGroup(*formats.toTypedArray())).toTypedArray()
            .let { TrackGroupArray(*it) }
    } else {
        // With no formats, the same array instance is returned rather than a copy.
        this
    }
}
