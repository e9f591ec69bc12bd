/*
 * Converts a media3 StreamKey into a StateKey by copying its period, group and stream index; for
 * example, StreamKey(0, 1, 2) becomes StateKey(0, 1, 2).
 */
package com.bitmovin.player.core.offline2;

import androidx.media3.common.StreamKey;

public abstract class StateKeys {
    public static final StateKey of(StreamKey trackSelection) {
        return createKey(trackSelection);
    }

    private static final StateKey createKey(StreamKey trackSelection) {
        return new StateKey(
                trackSelection.periodIndex,
                trackSelection.groupIndex,
                trackSelection.streamIndex);
    }
}
