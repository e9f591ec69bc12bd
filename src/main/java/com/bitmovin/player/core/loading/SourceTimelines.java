/*
 * Applies a source's start offset to the first window of a timeline by writing that window's
 * defaultPositionUs. applyOptions forwards to applyStartOffset, which returns early on a null
 * offset, an unset duration or a live window. Otherwise it uses resolveOffset to measure the
 * offset from the start or from the end.
 */
package com.bitmovin.player.core.loading;

import androidx.media3.common.C;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.TimelineReferencePoint;
import com.bitmovin.player.core.media.TimeConverter;

import androidx.media3.common.Timeline;

import kotlin.NoWhenBranchMatchedException;

public abstract class SourceTimelines {

    public static final void applyOptions(int windowIndex, Timeline.Window $this$applyOptions, SourceOptions sourceOptions) {
        applyStartOffset(windowIndex, $this$applyOptions, sourceOptions);
    }

    /**
     * Start keeps the offset; End adds durationUs, e.g. -10000000 with a duration of 60000000
     * gives 50000000. Any other constant throws.
     */
    private static final long resolveOffset(Timeline.Window $this$resolveOffset, long offsetUs, TimelineReferencePoint referencePoint) {
        switch (referencePoint) {
            case Start:
                break;
            case End:
                offsetUs += $this$resolveOffset.durationUs;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return offsetUs;
    }

    private static final void applyStartOffset(int windowIndex, Timeline.Window $this$applyStartOffset, SourceOptions sourceOptions) {
        // Any index other than 0 throws IllegalStateException, with the index in the message.
        if (windowIndex != 0) {
            String message = j.r_2.k(windowIndex, "Multi window timeline is unsupported: ");
            throw new IllegalStateException(message.toString());
        }
        Double it = sourceOptions.getStartOffset();
        if (it == null) {
            return;
        }

        long startTimeUs = TimeConverter.toMicroseconds(it.doubleValue());
        // Without a known duration there is no range to clamp the start position into.
        if ($this$applyStartOffset.durationUs == C.TIME_UNSET || $this$applyStartOffset.isLive()) {
            return;
        }
        // A null reference point falls back to Start, so the offset counts from the window's
        // beginning.
        TimelineReferencePoint referencePoint = sourceOptions.getStartOffsetTimelineReference();

        // The resolved offset goes to H7.n_2.x together with the bounds 0 and durationUs, and the
        // result becomes the default position.
        $this$applyStartOffset.defaultPositionUs = H7.n_2.x(resolveOffset($this$applyStartOffset, startTimeUs, referencePoint == null ? TimelineReferencePoint.Start : referencePoint), 0L, $this$applyStartOffset.durationUs);
    }
}
