// Stand-in for the video player SDK's internal time-shift normalisation: a positive offset is a UNIX time in seconds, made relative to now (never past the live edge).
package com.bitmovin.player.core.error

fun Double.normalizeTimeShift(): Double = (this - System.currentTimeMillis() / 1_000.0).coerceAtMost(0.0)
