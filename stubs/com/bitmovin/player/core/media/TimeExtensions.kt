// Stand-in for the video player SDK's internal time helpers: milliseconds and microseconds as seconds.
package com.bitmovin.player.core.media

fun Long.toSeconds(): Double = TimeConverter.toSeconds(this)

fun Long.microSecondsToSeconds(): Double = this / 1_000_000.0
