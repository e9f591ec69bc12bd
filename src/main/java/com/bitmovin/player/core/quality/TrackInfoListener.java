/*
 * Callback receiving a CombinedPeriodId together with the media3 Tracks of the selected tracks.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.loading.CombinedPeriodId;

import androidx.media3.common.Tracks;

public interface TrackInfoListener {
    void onEvent(CombinedPeriodId combinedPeriodId, Tracks selectedTrackInfo);
}
