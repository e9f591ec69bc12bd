/*
 * A sealed, immutable base for the range and live fields of a window. Equality and hashing are
 * defined here over five fields.
 */
package com.bitmovin.player.core.live

internal sealed class TimeWindow(
    val startTime: Long,
    val endTime: Long,
    val duration: Long,
    val isLive: Boolean,
    val timeShift: Long,
    val segmentTime: Long?,
) {
    // segmentTime does not take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the base type is checked, so a DvrWindow and a LiveWindow with equal base fields
        // compare equal here.
        if (other !is TimeWindow) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (duration != other.duration) return false
        if (isLive != other.isLive) return false
        return timeShift == other.timeShift
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals compares, so equal windows hash alike.
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + isLive.hashCode()
        result = 31 * result + timeShift.hashCode()
        return result
    }
}
