// Stand-in for the video player SDK's internal time helpers: milliseconds as seconds.
package com.bitmovin.player.core.media

fun Long.toSeconds(): Double = TimeConverter.toSeconds(this)
