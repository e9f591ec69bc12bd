package com.bitmovin.player.core.trackselection;

import androidx.media3.exoplayer.source.B_2;
import androidx.media3.exoplayer.trackselection.k;
import androidx.media3.exoplayer.trackselection.x_2;

public interface TrackParametersModifier {
    /**
     * PlayerTrackSelector calls this only with a non-null sourceId; the result replaces the
     * parameters for that period.
     */
    k modifyParameters(k parameters, String sourceId, B_2 mediaPeriodId, x_2 mappedTrackInfo);
}
