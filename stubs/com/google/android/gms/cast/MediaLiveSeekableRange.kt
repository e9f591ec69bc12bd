// Stand-in for Google Cast's MediaLiveSeekableRange: the seekable span of a live stream, in milliseconds; plain values.
package com.google.android.gms.cast

class MediaLiveSeekableRange(val startTime: Long, val endTime: Long)
