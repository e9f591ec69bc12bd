// Adapter: media3's Timeline.Period (b0_2) and the Window, Period and MediaPeriodId fields under their obfuscated names, for Kotlin callers that import them.
package e2

import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource

typealias b0_2 = Timeline.Period

/** Window's media item. */
val Timeline.Window.c: MediaItem get() = mediaItem

/** Window's manifest. */
val Timeline.Window.d: Any? get() = manifest

/** Window's start time (ms since the epoch). */
val Timeline.Window.f: Long get() = windowStartTimeMs

/** Window: whether it is dynamic. */
val Timeline.Window.i: Boolean get() = isDynamic

/** Window: whether it is a placeholder. */
val Timeline.Window.k: Boolean get() = isPlaceholder

/** Window's first and last period index. */
val Timeline.Window.n: Int get() = firstPeriodIndex
val Timeline.Window.o: Int get() = lastPeriodIndex

/** Window's position in its first period (us). */
val Timeline.Window.p: Long get() = positionInFirstPeriodUs

/** Window.isLive(). */
fun Timeline.Window.a(): Boolean = isLive

/** Period's window index, duration (us) and position in the window (us). */
val Timeline.Period.c: Int get() = windowIndex
val Timeline.Period.d: Long get() = durationUs
val Timeline.Period.e: Long get() = positionInWindowUs

/** MediaPeriodId's period uid. */
val MediaSource.MediaPeriodId.a: Any get() = periodUid
