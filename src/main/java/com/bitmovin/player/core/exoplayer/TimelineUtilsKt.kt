/*
 * Extension helpers on the e0_2 timeline that find windows and periods by source ID, window index,
 * period UID or playback position, and read HLS or DASH manifests from a window's d value. Source
 * IDs are matched by scanning the windows in order and passing each window's c to requireSourceId.
 * Index lookups check bounds first and return null rather than passing an out-of-range index to
 * getWindow or getPeriod.
 */
package com.bitmovin.player.core.exoplayer

import androidx.media3.common.C
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.exoplayer.source.B_2
import com.bitmovin.player.core.media.toUs
import e2.a
import e2.b0_2
import e2.c
import e2.d
import e2.e
import e2.f
import e2.k
import e2.n
import e2.o
import e2.d0_2
import e2.e0_2

private fun e0_2.getWindowAt(windowIndex: Int): d0_2 {
    val window = getWindow(windowIndex, d0_2())
    return window
}

/**
 * One d0_2 is reused for every getWindow call, and that same instance is returned for the match. A
 * window without a source ID that comes before the match makes requireSourceId throw
 * NullPointerException.
 */
private fun e0_2.findWindowEntry(sourceId: String): Pair<Int, d0_2>? {
    val window = d0_2()
    val windowCount = this.windowCount

    for (windowIndex in 0 until windowCount) {
        getWindow(windowIndex, window)
        if (window.c.requireSourceId() == sourceId) {
            return windowIndex to window
        }
    }

    return null
}

internal fun e0_2.requireWindowForSource(sourceId: String) =
    getWindowForSource(sourceId) ?: throw NoSuchElementException("No ExoPlayer window found for source with ID $sourceId")

internal fun e0_2.getWindowForSource(source: String) = findWindowEntry(source)?.second

internal fun e0_2.getWindowIndexForSource(source: String) = findWindowEntry(source)?.first

internal fun e0_2.getWindowOrNull(windowIndex: Int): d0_2? {
    return if (windowIndex in 0 until windowCount) getWindowAt(windowIndex) else null
}

/**
 * If getIndexOfPeriod gives an index outside 0 until periodCount, such as a negative one,
 * getPeriodAt returns null.
 */
internal fun e0_2.getPeriodByUid(periodUid: Any, setIds: Boolean = false): b0_2? {
    return getPeriodAt(getIndexOfPeriod(periodUid), setIds)
}

internal fun e0_2.getPeriodAt(periodIndex: Int, setIds: Boolean): b0_2? {
    if (periodIndex < 0 || periodIndex >= this.periodCount) {
        return null
    }
    return getPeriod(periodIndex, b0_2(), setIds)
}

/**
 * Returns the source ID of the window that contains the period of [mediaPeriodId].
 */
internal fun e0_2.getSourceIdForMediaPeriod(mediaPeriodId: B_2): String? {
    return getPeriodByUid(mediaPeriodId.a)?.let { period -> getWindowOrNull(period.c)?.c?.requireSourceId() }
}

/**
 * Finds the index, counted within the window of [sourceId], of the period that contains a given [position].
 */
internal fun e0_2.findPeriodIndexForPosition(position: Double, sourceId: String): Int? {
    val window = requireWindowForSource(sourceId)

    if (window.k) {
        return null
    }

    // A window.f equal to C.TIME_UNSET counts as 0. For example, f = 10_000_000 and toUs() =
    // 25_000_000 give a target of 15_000_000.
    val windowPositionUs = window.f.takeIf { it != C.TIME_UNSET } ?: 0L
    val targetPositionUs = position.toUs() - windowPositionUs
    val tempPeriod = b0_2()

    // withIndex counts the window's periods from 0, so a match at timeline index n returns 0, and
    // n + 2 returns 2.
    for ((periodIndex, index) in (window.n..window.o).withIndex()) {
        val period = getPeriod(index, tempPeriod)

        if (period.isTimeInPeriod(targetPositionUs)) {
            return periodIndex
        }
    }

    return null
}

/**
 * Checks if the given position is not before the start of the period and, if its duration is known, not after its end.
 */
private fun b0_2.isTimeInPeriod(targetPositionUs: Long): Boolean {
    return Util.usToMs(this.e) <= targetPositionUs &&
        (Util.usToMs(d) == C.TIME_UNSET || (Util.usToMs(e) + Util.usToMs(d)) >= targetPositionUs)
}

/**
 * Throws NoSuchElementException for an unknown source, while getDashManifest returns null in that
 * case.
 */
internal fun e0_2.getHlsManifest(sourceId: String): HlsManifest? =
    requireWindowForSource(sourceId).d as? HlsManifest

internal fun e0_2.getDashManifest(sourceId: String): DashManifest? =
    (getWindowForSource(sourceId)?.d as? DashManifest)
