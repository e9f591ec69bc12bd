/*
 * Declares two no-argument callbacks, onPaused and onResumed, for implementers to receive.
 */
package com.bitmovin.player.core.download;

public interface PlaybackListener {
    void onPaused();
    void onResumed();
}
