package com.bitmovin.player.core.dash;

import androidx.media3.exoplayer.dash.manifest.w_2;

import java.util.ArrayList;

public abstract class DashManifestUtil {

    // Returns a copy of the manifest that carries the given UTC timing element.
    public static androidx.media3.exoplayer.dash.manifest.c_2 withUtcTiming(androidx.media3.exoplayer.dash.manifest.c_2 manifest, w_2 utcTiming) {
        // Periods are rebuilt through b(i) for each index of m. All other fields pass through,
        // with utcTiming taking the timing slot.
        ArrayList periods = new ArrayList<>();
        for (int i = 0; i < manifest.m.size(); ++i) {
            periods.add(manifest.b(i));
        }
        return new androidx.media3.exoplayer.dash.manifest.c_2(manifest.a, manifest.b, manifest.c, manifest.d, manifest.e, manifest.f, manifest.g, manifest.h, manifest.l, utcTiming, manifest.j, manifest.k, periods);
    }
}
