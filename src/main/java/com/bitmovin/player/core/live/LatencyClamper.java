/*
 * clamp forwards to computeClamp, which returns the result of H7.n_2.p for the latency and a fixed
 * bound converted with TimeConverter.toSeconds.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.media.TimeConverter;

public abstract class LatencyClamper {
    public static final double clamp(double latency) {
        return computeClamp(latency);
    }

    private static final double computeClamp(double latency) {
        return H7.n_2.p(latency, TimeConverter.toSeconds(25L));
    }
}
