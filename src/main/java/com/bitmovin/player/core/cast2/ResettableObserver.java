/*
 * Observer that registerObserver attaches to a RemoteMediaClient and that reset clears.
 */
package com.bitmovin.player.core.cast2;

public interface ResettableObserver {
    void registerObserver(app.ui.overview.RemoteMediaClient client);

    void reset();
}
