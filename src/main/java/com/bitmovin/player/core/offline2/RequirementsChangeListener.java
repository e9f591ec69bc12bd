/*
 * Forwards each media3 RequirementsWatcher state change, with its watcher and int argument
 * unchanged, to OfflineRequirementsHandler.onRequirementsChanged.
 */
package com.bitmovin.player.core.offline2;

public final class RequirementsChangeListener implements androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener {
    @Override // androidx.media3.exoplayer.scheduler.d_2
    public final void onRequirementsStateChanged(androidx.media3.exoplayer.scheduler.RequirementsWatcher watcher, int i) {
        OfflineRequirementsHandler.onRequirementsChanged(watcher, i);
    }
}
