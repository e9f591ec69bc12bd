/*
 * Reads the duration field of a Cast MediaInfo and returns it in seconds as a boxed Double, or
 * null when no duration is available.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.media.TimeConverter;
import com.google.android.gms.cast.MediaInfo;

public abstract class MediaInfoUtils {
    public static final Double durationOf(MediaInfo mediaInfo) {
        long rawDuration;
        MediaInfo validInfo;
        long duration;
        // A null input and the -1 marker both leave validInfo null, so the method returns null.
        // For example, an l of 90000 passes both checks, goes to TimeConverter.millisToSeconds,
        // and the result is boxed.
        if (mediaInfo != null) {
            rawDuration = mediaInfo.l;
            // -1 stands for a missing duration
            if (rawDuration == -1) {
                validInfo = null;
            } else {
                validInfo = mediaInfo;
            }
        } else {
            validInfo = null;
        }
        if (validInfo != null) {
            duration = validInfo.l;
            return Double.valueOf(TimeConverter.millisToSeconds(duration));
        }
        return null;
    }
}
