/*
 * Extends n_2 with a configuration built once from a default c_2 builder. It adds synchronized
 * setters for the bitrate estimate and a sliding-window weight, and it never reports a
 * time-to-first-byte estimate.
 */
package com.bitmovin.player.core.datasource;

import android.content.Context;

import androidx.media3.common.C;
import androidx.media3.exoplayer.mediacodec.c_2;
import androidx.media3.exoplayer.upstream.n_2;

import util.Clock2;

import java.util.HashMap;

public class BandwidthMeter extends n_2 {
    public BandwidthMeter() {
        this(new c_2(null));
    }

    // All constructor arguments come from one default builder
    private BandwidthMeter(c_2 builder) {
        super((Context) builder.c, (HashMap) builder.d, builder.a, (Clock2) builder.e, builder.b);
    }

    public synchronized void setBitrateEstimate(long j) {
        this.bitrateEstimate = j;
    }

    @Override
    public long getTimeToFirstByteEstimateUs() {
        // Always reports no estimate, whatever the superclass would compute.
        return C.TIME_UNSET;
    }

    public synchronized void setSlidingWindowMaxWeight(int maxWeight) {
        this.slidingPercentile.a = maxWeight;
    }
}
