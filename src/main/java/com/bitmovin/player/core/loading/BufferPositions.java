/*
 * Reduces a list of per-stream positions to one microsecond value: either the largest buffer start
 * or the smallest buffered position. The public methods only forward to private loops, each of
 * which seeds with defaultValue and returns a sentinel when no element moved it.
 */
package com.bitmovin.player.core.loading;

import androidx.media3.common.C;
import androidx.media3.exoplayer.source.j0_2;

import java.util.List;

public abstract class BufferPositions {

    public static final long maxBufferStartUs(List<? extends j0_2> $this$maxBufferStartUs, long defaultValue) {
        return computeMaxBufferStart($this$maxBufferStartUs, defaultValue);
    }

    public static final long minBufferedPositionUs(List<? extends j0_2> $this$minBufferedPositionUs, long defaultValue) {
        return computeMinBufferedPosition($this$minBufferedPositionUs, defaultValue);
    }

    /**
     * Skips TIME_UNSET entries and keeps the maximum; e.g. default 0 with starts 5 and 8 gives 8,
     * while an empty list, or starts all at or below 0, gives TIME_UNSET.
     */
    private static final long computeMaxBufferStart(List<? extends j0_2> $this$computeMaxBufferStart, long defaultValue) {
        long positionUs = defaultValue;
        for (j0_2 sampleStream : $this$computeMaxBufferStart) {
            if (sampleStream.getBufferStartPositionUs() != C.TIME_UNSET) {
                positionUs = Math.max(positionUs, sampleStream.getBufferStartPositionUs());
            }
        }
        return positionUs == defaultValue ? C.TIME_UNSET : positionUs;
    }

    /**
     * Skips Long.MIN_VALUE entries and keeps the minimum; e.g. default 100 with positions 40 and
     * 70 gives 40, while an empty list, or positions all at or above 100, gives Long.MIN_VALUE.
     */
    private static final long computeMinBufferedPosition(List<? extends j0_2> $this$computeMinBufferedPosition, long defaultValue) {
        long positionUs = defaultValue;
        for (j0_2 sampleStream : $this$computeMinBufferedPosition) {
            if (sampleStream.getBufferedPositionUs() != Long.MIN_VALUE) {
                positionUs = Math.min(positionUs, sampleStream.getBufferedPositionUs());
            }
        }
        return positionUs == defaultValue ? Long.MIN_VALUE : positionUs;
    }
}
