package com.bitmovin.player.core.offline2;

import e2.Y_2;

public abstract class StateKeys {
    /**
     * streamIndex becomes trackIndex, and arguments go in as period, group, track.
     */
    public static final StateKey of(Y_2 trackSelection) {
        return createKey(trackSelection);
    }

    private static final StateKey createKey(Y_2 trackSelection) {
        return new StateKey(
                trackSelection.periodIndex,
                trackSelection.groupIndex,
                trackSelection.streamIndex);
    }
}
