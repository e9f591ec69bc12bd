// Adapter: media3 1.4.1's event time and metadata fields under the letters the files read them by.
package e2

import androidx.media3.common.Metadata
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSource

/** The timeline the event belongs to. */
val AnalyticsListener.EventTime.b: Timeline get() = timeline

/** The media period the event belongs to; null when it has none. */
val AnalyticsListener.EventTime.d: MediaSource.MediaPeriodId? get() = mediaPeriodId

/** The metadata's entries (the callers only ask whether there are any). */
val Metadata.h: List<Metadata.Entry> get() = List(length()) { get(it) }

/** The metadata's presentation time (us); C.TIME_UNSET when it has none. */
val Metadata.i: Long get() = presentationTimeUs
