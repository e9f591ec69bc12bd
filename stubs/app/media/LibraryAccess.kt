// Adapter: members of media3 classes that DispatchHolder calls under other names.
package app.media

import androidx.media3.common.util.TimestampAdjuster

/** Converts a 90 kHz MPEG timestamp to the adjusted time in microseconds. */
fun TimestampAdjuster.adjust(pts90Khz: Long): Long = adjustTsTimestamp(pts90Khz)
