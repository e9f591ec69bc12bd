/*
 * Defers one float value to either a CastPlayer or a DownloadProgress by wrapping the call in a
 * Runnable.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.download.DownloadProgress;

public final class VolumeUpdateTask implements Runnable {
    public final int mode;
    public final Object target;
    public final float volume;

    /**
     * The argument order is value, mode, target. The target must match the mode because run()
     * casts it: mode 0 needs a CastPlayer and any other mode a DownloadProgress, otherwise
     * ClassCastException is thrown. The float reaches setPlaybackRate or update unchanged.
     */
    public VolumeUpdateTask(float volume, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.volume = volume;
    }

    @Override
    public final void run() {
        // mode 0 targets the cast player, any other mode a download progress
        switch (this.mode) {
            case 0:
                CastPlayer.setPlaybackRate((CastPlayer) this.target, this.volume);
                return;
            default:
                DownloadProgress.update((DownloadProgress) this.target, this.volume);
                return;
        }
    }
}
