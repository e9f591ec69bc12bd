package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.loading.CombinedPeriodId;

import e2.l0_2;

public interface TrackInfoListener {
    /**
     * Receives the selected track info together with the combined period it belongs to.
     */
    void onEvent(CombinedPeriodId combinedPeriodId, l0_2 selectedTrackInfo);
}
