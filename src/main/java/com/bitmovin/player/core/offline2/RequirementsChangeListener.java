package com.bitmovin.player.core.offline2;

public final class RequirementsChangeListener implements androidx.media3.exoplayer.scheduler.d_2 {
    @Override // androidx.media3.exoplayer.scheduler.d_2
    public final void onRequirementsStateChanged(androidx.media3.exoplayer.scheduler.g_2 watcher, int i) {
        OfflineRequirementsHandler.onRequirementsChanged(watcher, i);
    }
}
