// Stand-in for the video player SDK's two internal time windows: a live window and one with a DVR range.
package com.bitmovin.player.core.live

internal class LiveWindow(
    startTime: Long,
    endTime: Long,
    duration: Long,
    isLive: Boolean,
    timeShift: Long,
    segmentTime: Long?,
) : TimeWindow(startTime, endTime, duration, isLive, timeShift, segmentTime)

internal class DvrWindow(
    startTime: Long,
    endTime: Long,
    duration: Long,
    isLive: Boolean,
    timeShift: Long,
    segmentTime: Long?,
    val dvrStart: Long,
    val dvrEnd: Long,
) : TimeWindow(startTime, endTime, duration, isLive, timeShift, segmentTime)
