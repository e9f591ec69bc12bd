/*
 * Callbacks for a download's lifecycle: cancel, complete, pause, resume, progress as a float, and
 * errors carrying a code, a message and an exception.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

public interface OfflineDownloadListener {

    void onCancelled();

    void onCompleted();

    void onError(OfflineErrorCode offlineErrorCode, String errorMessage, Exception exception);

    void onPaused();

    void onProgress(float percentage);

    void onResumed();
}
