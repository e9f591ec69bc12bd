// Stand-in for the video player SDK's internal time unit conversions (seconds, milliseconds, microseconds).
package com.bitmovin.player.core.media

object TimeConverter {
    @JvmStatic
    fun toMicroseconds(seconds: Double): Long = (seconds * 1_000_000).toLong()

    @JvmStatic
    fun toMicroseconds(milliseconds: Long): Long = milliseconds * 1_000

    @JvmStatic
    fun toMicrosecondsFromUnits(microseconds: Long): Long = microseconds / 1_000

    @JvmStatic
    fun millisecondsToMicroseconds(milliseconds: Long): Long = milliseconds * 1_000

    @JvmStatic
    fun millisecondsToSeconds(milliseconds: Long): Double = milliseconds / 1_000.0

    @JvmStatic
    fun millisToSeconds(milliseconds: Long): Double = milliseconds / 1_000.0

    @JvmStatic
    fun toSeconds(milliseconds: Long): Double = milliseconds / 1_000.0

    @JvmStatic
    fun toMillis(seconds: Double): Long = (seconds * 1_000).toLong()

    @JvmStatic
    fun toMillis(microseconds: Long): Long = microseconds / 1_000

    @JvmStatic
    fun toMilliseconds(seconds: Double): Long = (seconds * 1_000).toLong()

    @JvmStatic
    fun secondsToMillis(seconds: Double): Long = (seconds * 1_000).toLong()

    @JvmStatic
    fun secondsToMilliseconds(seconds: Double): Long = (seconds * 1_000).toLong()
}

/** Seconds to microseconds. */
fun Double.toUs(): Long = TimeConverter.toMicroseconds(this)
