// Stand-in for the video player SDK's handler of offline download requirements; it keeps the latest state a watcher reported.
package com.bitmovin.player.core.offline2;

import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

public final class OfflineRequirementsHandler {
    private static volatile int notMetRequirements;

    private OfflineRequirementsHandler() {
    }

    public static void onRequirementsChanged(RequirementsWatcher watcher, int notMetRequirements) {
        OfflineRequirementsHandler.notMetRequirements = notMetRequirements;
    }
}
