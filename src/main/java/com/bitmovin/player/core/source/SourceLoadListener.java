package com.bitmovin.player.core.source;

import androidx.media3.exoplayer.source.B_2;

import e2.L_2;

public interface SourceLoadListener {

    /**
     * Receives the load result with its media period id; num is boxed and may be null.
     */
    void onSourceLoaded(L_2 decodeResult, Integer num, B_2 mediaPeriodId);
}
