/*
 * Contract for one offline download: it reports its options, returns all or selected tracks for
 * given options as raw Lists, and accepts lifecycle listeners.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;

import java.util.List;

public interface OfflineDownloadTask {
    OfflineContentOptions getOptions();

    List getSelectedTracks(OfflineContentOptions offlineOptions);

    List getTracks(OfflineContentOptions offlineOptions);

    void addListener(OfflineDownloadListener offlineDownloadListener);

    boolean isActive();

    boolean isPrepared();

    void release();
}
