/*
 * Builds a TimeWindow from a media3 Timeline.Window in milliseconds: a DvrWindow when
 * WindowExtensionsKt.isWindowReady holds, otherwise a LiveWindow. buildPosition first derives the
 * duration (0 when unset) and a start offset of now minus that duration. resolveStartTime then
 * gives the start time, which is the window's own wall-clock start when it has one. For ready
 * windows, calculateDvrWindow derives the DVR window from an HLS playlist target offset when a
 * playlist is present, falling back to the default position.
 */
package com.bitmovin.player.core.live;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import com.bitmovin.player.core.exoplayer.WindowExtensionsKt;
import com.bitmovin.player.core.media.TimeConverter;

import androidx.media3.common.Timeline;


public abstract class PositionFactory {
    public static final TimeWindow createPosition(Timeline.Window window) {
        return buildPosition(window);
    }

    /**
     * Uses window.f when it is set; otherwise Util.usToMs(window.p) plus the offset buildPosition
     * computed.
     */
    private static final long resolveStartTime(Timeline.Window window, long offset) {
        Long startTime;
        long rawStartTime = window.windowStartTimeMs;
        // C.TIME_UNSET marks an unknown wall-clock start, and only then is the position-based
        // fallback used.
        if (rawStartTime == C.TIME_UNSET) {
            startTime = null;
        } else {
            startTime = Long.valueOf(rawStartTime);
        }
        if (startTime != null) {
            return startTime.longValue();
        }
        // For example, a positionInFirstPeriodUs of 5,000,000 gives 5000 ms, and with an offset of
        // 1,000,000 the result is 1,005,000.
        return Util.usToMs(window.positionInFirstPeriodUs) + offset;
    }

    private static final Long resolveTargetDuration(androidx.media3.exoplayer.hls.playlist.i_2 playlist) {
        Long targetOffset;
        // When playlist.e is unset, no target is derived at all, and the caller falls back to the
        // default position.
        if (playlist.e == C.TIME_UNSET) {
            targetOffset = null;
        } else {
            androidx.media3.exoplayer.hls.playlist.h_2 serverControl = playlist.v;
            long preferredOffset = serverControl.d;
            // serverControl.d is used only when both it and playlist.n are set; otherwise
            // serverControl.c is tried, and if that is also unset, three times playlist.m is used.
            if (preferredOffset == C.TIME_UNSET || playlist.n == C.TIME_UNSET) {
                long fallbackOffset = serverControl.c;
                if (fallbackOffset != C.TIME_UNSET) {
                    targetOffset = Long.valueOf(fallbackOffset);
                } else {
                    targetOffset = Long.valueOf(3 * playlist.m);
                }
            } else {
                targetOffset = Long.valueOf(preferredOffset);
            }
        }
        if (targetOffset != null) {
            // The chosen value is passed through TimeConverter.toMillis; for example, with d and c
            // unset and m at 2,000,000, the value 6,000,000 is converted.
            return Long.valueOf(TimeConverter.toMillis(targetOffset.longValue()));
        }
        return null;
    }

    private static final long calculateDvrWindow(Timeline.Window window) {
        Long duration;
        long durationMs;
        androidx.media3.exoplayer.hls.playlist.i_2 playlist;
        Long targetDuration;
        long usToMs = Util.usToMs(window.durationUs);
        Long defaultPosition = null;
        // An unset duration counts as 0 below, so only a duration that is known and negative
        // reaches the exception.
        if (usToMs == C.TIME_UNSET) {
            duration = null;
        } else {
            duration = Long.valueOf(usToMs);
        }
        if (duration != null) {
            durationMs = duration.longValue();
        } else {
            durationMs = 0L;
        }
        if (durationMs >= 0L) {
            androidx.media3.exoplayer.hls.m_2 hlsMediaPeriodManifest = WindowExtensionsKt.getHlsMediaPeriodManifest(window);
            // Without an HLS manifest or playlist the target stays null, and the default-position
            // fallback applies.
            if (hlsMediaPeriodManifest == null || (playlist = hlsMediaPeriodManifest.b) == null) {
                targetDuration = null;
            } else {
                targetDuration = resolveTargetDuration(playlist);
            }
            long dvrWindow;
            if (targetDuration != null) {
                // For example, a duration of 60,000 ms and a target of 9,000 ms give a candidate
                // of 51,000.
                dvrWindow = durationMs - targetDuration.longValue();
            } else {
                long defaultPositionMs = Util.usToMs(window.defaultPositionUs);
                if (defaultPositionMs != C.TIME_UNSET) {
                    defaultPosition = Long.valueOf(defaultPositionMs);
                }
                // When the default position is also unset, the full duration is used as the
                // candidate.
                dvrWindow = defaultPosition != null ? defaultPosition.longValue() : durationMs;
            }
            // The candidate, 0 and the duration go to H7.n_2.x, and its result is what DvrWindow
            // receives as the DVR window.
            return H7.n_2.x(dvrWindow, 0L, durationMs);
        }
        throw new IllegalStateException("Unable to process DVR window. Invalid value for duration.");
    }

    private static final TimeWindow buildPosition(Timeline.Window window) {
        Long duration;
        TimeWindow timeWindow;
        long usToMs = Util.usToMs(window.durationUs);
        Long optionalValue = null;
        if (usToMs == C.TIME_UNSET) {
            duration = null;
        } else {
            duration = Long.valueOf(usToMs);
        }
        // An unset duration becomes 0, so the start offset below is just the current time.
        long durationMs = duration != null ? duration.longValue() : 0;
        // media3 derives the current Unix time in milliseconds from elapsedRealtimeEpochOffsetMs;
        // for example, now at 1,000,000 with a duration of 60,000 gives 940,000.
        long startOffset = Util.getNowUnixTimeMs(window.elapsedRealtimeEpochOffsetMs) - durationMs;
        // Only ready windows call calculateDvrWindow, so its IllegalStateException cannot arise on
        // the LiveWindow branch.
        if (WindowExtensionsKt.isWindowReady(window)) {
            long firstStartTime = resolveStartTime(window, startOffset);
            // Both start-time arguments come from identical calls with the same inputs, so they
            // hold the same value.
            long secondStartTime = resolveStartTime(window, startOffset);
            boolean isStartTimeUnset = false;
            // The flag is true exactly when resolveStartTime fell back to the position-based
            // start.
            if (window.windowStartTimeMs == C.TIME_UNSET) {
                isStartTimeUnset = true;
            }
            long windowStart = window.elapsedRealtimeEpochOffsetMs;
            Long windowStartTime = null;
            // The epoch offset reaches DvrWindow as a nullable Long, null when media3 reports it
            // as unset.
            if (windowStart != C.TIME_UNSET) {
                windowStartTime = Long.valueOf(windowStart);
            }
            long dvrWindow = calculateDvrWindow(window);
            long defaultPositionMs = Util.usToMs(window.defaultPositionUs);
            if (defaultPositionMs != C.TIME_UNSET) {
                optionalValue = Long.valueOf(defaultPositionMs);
            }
            // The last argument is the default position in milliseconds, or the full duration when
            // that position is unset.
            timeWindow = new DvrWindow(firstStartTime, secondStartTime, startOffset, isStartTimeUnset, durationMs, windowStartTime, dvrWindow, optionalValue != null ? optionalValue.longValue() : durationMs);
        } else {
            long firstStartTime = resolveStartTime(window, startOffset);
            long secondStartTime = resolveStartTime(window, startOffset);
            boolean isStartTimeUnset = false;
            if (window.windowStartTimeMs == C.TIME_UNSET) {
                isStartTimeUnset = true;
            }
            long windowStart = window.elapsedRealtimeEpochOffsetMs;
            if (windowStart != C.TIME_UNSET) {
                optionalValue = Long.valueOf(windowStart);
            }
            // LiveWindow receives the epoch offset as a nullable value and gets no DVR or
            // default-position fields.
            timeWindow = new LiveWindow(firstStartTime, secondStartTime, startOffset, isStartTimeUnset, durationMs, optionalValue);
        }
        return timeWindow;
    }
}
