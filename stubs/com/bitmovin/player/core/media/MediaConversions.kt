// Stand-in for the player SDK's media conversion helpers: microseconds to seconds, text to Uri.
package com.bitmovin.player.core.media

import android.net.Uri

/** A time in microseconds as seconds. */
fun Long.timeToSeconds(): Double = this / 1_000_000.0

fun String.toUri(): Uri = Uri.parse(this)
