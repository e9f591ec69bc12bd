// Stand-in for IMA's VideoProgressUpdate: a position and a duration in milliseconds.
package com.google.ads.interactivemedia.v3.api.player

class VideoProgressUpdate(val currentTimeMs: Long, val durationMs: Long)
