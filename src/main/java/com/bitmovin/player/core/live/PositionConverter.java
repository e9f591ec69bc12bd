/*
 * Converts a time value to a playback position in seconds, offsetting live windows by their window
 * length and other windows by a source-type-dependent rule.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.media.TimeConverter;

public abstract class PositionConverter {
    public static final double toPlaybackPosition(TimeWindow timeWindow, long time, SourceType sourceType) {
        return computePlaybackPosition(timeWindow, time, sourceType);
    }

    private static final double computePlaybackPosition(TimeWindow timeWindow, long time, SourceType sourceType) {
        // Exactly one TimeWindowKt offset function runs, chosen by isLiveWindow, and its result is
        // converted with TimeConverter.toSeconds.
        return TimeConverter.toSeconds(TimeWindowKt.isLiveWindow(timeWindow) ? TimeWindowKt.offsetWindowLength(timeWindow, time) : TimeWindowKt.offsetBySourceType(timeWindow, time, sourceType));
    }
}
