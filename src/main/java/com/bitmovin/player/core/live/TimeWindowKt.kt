/*
 * Extension helpers for TimeWindow: subtype checks, offset arithmetic whose base depends on the
 * source type, and copies that keep the concrete subtype. withWindowRange is what DvrWindowTracker
 * uses to move a stored window to a new end time and duration. The offset helpers treat HLS
 * differently from every other SourceType.
 */
@file:JvmName("TimeWindowKt")

package com.bitmovin.player.core.live

import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.media.TimeConverter

internal val TimeWindow.windowLength: Long
    get() = startTime - endTime

internal val TimeWindow.isDvrWindow: Boolean
    get() = this is DvrWindow

internal val TimeWindow.isLiveWindow: Boolean
    get() = this is LiveWindow

internal fun TimeWindow.offsetStart(offset: Long): Long {
    return startTime + offset
}

internal fun TimeWindow.offsetLength(offset: Long): Long {
    return windowLength + offset
}

/**
 * For HLS the offset is added to windowLength; for any other type it is added to startTime. For
 * example, startTime 1000 and offset 500 give 1500 for a non-HLS source.
 */
internal fun TimeWindow.offsetBySourceType(offset: Long, sourceType: SourceType): Long {
    return if (sourceType == SourceType.Hls) {
        offsetLength(offset)
    } else {
        offsetStart(offset)
    }
}

internal fun TimeWindow.offsetWindowLength(offset: Long): Long {
    return offsetLength(offset)
}

/**
 * For HLS the offset is returned unchanged. Otherwise it is added to endTime converted to seconds
 * by TimeConverter.
 */
internal fun TimeWindow.offsetSecondsBySourceType(offset: Double, sourceType: SourceType): Double {
    return if (sourceType == SourceType.Hls) {
        offset
    } else {
        offsetSeconds(offset)
    }
}

private fun TimeWindow.offsetSeconds(offset: Double): Double {
    return TimeConverter.millisecondsToSeconds(endTime) + offset
}

internal fun TimeWindow.withWindowRange(endTime: Long, duration: Long): TimeWindow {
    // Only live windows shift their start. With startTime 1000, an old duration of 5000 and a new
    // endTime of 8000, the result is 1000 + 8000 - 5000 = 4000. A non-live window keeps 1000.
    return copyWindow(
        startTime = if (isLive) startTime + endTime - this.duration else startTime,
        endTime = endTime,
        duration = duration,
    )
}

/**
 * The copy keeps the receiver's subtype. For a DvrWindow, dvrStart and dvrEnd are always carried
 * over, since no parameter can replace them.
 */
internal fun TimeWindow.copyWindow(
    startTime: Long = this.startTime,
    endTime: Long = this.endTime,
    duration: Long = this.duration,
    isLive: Boolean = this.isLive,
    timeShift: Long = this.timeShift,
    segmentTime: Long? = this.segmentTime,
): TimeWindow {
    // The sealed hierarchy makes this when exhaustive over DvrWindow and LiveWindow, so no else
    // branch is needed.
    return when (this) {
        is DvrWindow -> copyDvrWindow(
            startTime,
            endTime,
            duration,
            isLive,
            timeShift,
            segmentTime,
            dvrStart,
            dvrEnd,
        )
        is LiveWindow -> copyLiveWindow(
            startTime,
            endTime,
            duration,
            isLive,
            timeShift,
            segmentTime,
        )
    }
}

internal fun DvrWindow.copyDvrWindow(
    startTime: Long,
    endTime: Long,
    duration: Long,
    isLive: Boolean,
    timeShift: Long,
    segmentTime: Long?,
    dvrStart: Long,
    dvrEnd: Long,
): DvrWindow {
    return DvrWindow(startTime, endTime, duration, isLive, timeShift, segmentTime, dvrStart, dvrEnd)
}

internal fun LiveWindow.copyLiveWindow(
    startTime: Long,
    endTime: Long,
    duration: Long,
    isLive: Boolean,
    timeShift: Long,
    segmentTime: Long?,
): LiveWindow {
    return LiveWindow(startTime, endTime, duration, isLive, timeShift, segmentTime)
}
