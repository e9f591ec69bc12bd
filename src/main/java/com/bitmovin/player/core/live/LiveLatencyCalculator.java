/*
 * Computes latency as a playback position minus a time value from the TimeWindow, converted to
 * seconds with TimeConverter.toSeconds.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.media.TimeConverter;

public abstract class LiveLatencyCalculator {
    public static final double toLatency(TimeWindow timeWindow, double position, SourceType sourceType) {
        return computeLatency(timeWindow, position, sourceType);
    }

    private static final double computeLatency(TimeWindow timeWindow, double position, SourceType sourceType) {
        long windowLength;
        // HLS subtracts the window length, while every other source type subtracts the window
        // start time; for example, a converted value of 20 and a position of 30 give 10.
        if (sourceType == SourceType.Hls) {
            windowLength = TimeWindowKt.getWindowLength(timeWindow);
        } else {
            windowLength = timeWindow.getStartTime();
        }
        return position - TimeConverter.toSeconds(windowLength);
    }
}
