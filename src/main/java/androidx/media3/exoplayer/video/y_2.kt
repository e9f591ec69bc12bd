/*
 * Runs one of three deferred actions chosen by h, using j as the receiver, k as the argument and i
 * as a long value. Each instance does one job when run on whatever thread it is posted to. The
 * last branch also calls back with the current recording and drops replay state older than a time
 * window. It then renumbers what is left so the positions have no gaps.
 */
package androidx.media3.exoplayer.video

import callbacks.FrameCallback
import com.bitmovin.player.api.source.Source
import io.sentry.android.replay.capture.f_2
import io.sentry.android.replay.capture.i_2
import io.sentry.android.replay.h_2
import kotlin.jvm.internal.Ref
import util.Util

class y_2(
    @JvmField val j: Any,
    @JvmField val k: Any,
    @JvmField val i: Long,
    @JvmField val h: Int
) : Runnable {

    override fun run() {
        // The value of h picks the branch: 0 and 1 each mean one action, and any other value falls
        // to the replay branch; j and k must have the types that branch casts them to, or run
        // throws ClassCastException.
        when (h) {
            0 -> {
                val dispatcher = j as A_2
                val sdkInt = Util.SDK_INT
                dispatcher.b.j(k, i)
            }

            1 -> {
                com.bitmovin.player.core.k.e_2.c(j as com.bitmovin.player.core.k.e_2, k as Source, i)
            }

            else -> {
                val strategy = j as i_2
                val onSegmentReady = k as FrameCallback
                strategy.h?.let { recording ->
                    onSegmentReady.invoke(recording, i)
                }
                // Cutoff in wall-clock milliseconds, e.g. now 100000 with a window of 30000 gives
                // 70000; both filters below receive it.
                val frameTimeMs = System.currentTimeMillis() - strategy.s.experimental.a.h
                // When strategy.h is null the block is skipped and replayId is null; otherwise
                // replayId is whatever the predicate left in latestId, or null if it set nothing.
                val replayId = strategy.h?.let { recordingByTs ->
                    val latestId = Ref.ObjectRef<String?>()
                    recordingByTs.o.removeAll(h_2(frameTimeMs, recordingByTs, latestId, 0))
                    latestId.element
                }
                // Writes replayId through the delegated property described by f_2.r[2]; a null
                // replayId is written as well.
                strategy.l.setValue(strategy, f_2.r[2], replayId)
                val sentSegments = strategy.w
                val sentAny = Ref.BooleanRef()
                sentSegments.removeAll(h_2(frameTimeMs, strategy, sentAny, 1))
                if (sentAny.element) {
                    // Renumber the remaining segments after some were removed
                    sentSegments.forEachIndexed { index, el ->
                        val segment = el as io.sentry.android.replay.capture.l
                        // Each kept segment's A and the k of each io.sentry.rrweb.l event take its
                        // new position, e.g. three kept segments become 0, 1 and 2; other event
                        // types keep their values.
                        segment.a.A = index
                        segment.b.i?.forEach { event ->
                            if (event is io.sentry.rrweb.l) {
                                event.k = index
                            }
                        }
                    }
                }
            }
        }
    }
}
