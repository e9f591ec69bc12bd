/*
 * Wraps one deferred seek call in a Runnable so it can be run later; the three final fields fix
 * the target, the value and which static seek helper run() calls.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.error.TrackSource;

public final class DisposeTask implements Runnable {
    public final int mode;
    public final Disposable target;
    public final double value;

    /**
     * The target must match the mode, because run() casts it: mode 0 with a target that is not a
     * CastPlayer, or any other mode with a target that is not a TrackSource, throws
     * ClassCastException.
     */
    public DisposeTask(Disposable target, double value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // mode 0 targets the cast player, any other mode a track source
        switch (this.mode) {
            case 0:
                CastPlayer.seekRelative((CastPlayer) this.target, this.value);
                return;
            default:
                TrackSource.seek((TrackSource) this.target, this.value);
                return;
        }
    }
}
