// Stand-in for the video player SDK's internal download progress, which keeps the last value it is given.
package com.bitmovin.player.core.download;

public class DownloadProgress {
    public float progress;

    public static void update(DownloadProgress downloadProgress, float progress) {
        downloadProgress.progress = progress;
    }
}
