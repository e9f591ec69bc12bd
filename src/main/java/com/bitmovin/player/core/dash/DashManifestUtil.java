package com.bitmovin.player.core.dash;

import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.dash.manifest.UtcTimingElement;

import java.util.ArrayList;

public abstract class DashManifestUtil {

    // Returns a copy of the manifest that carries the given UTC timing element.
    public static DashManifest withUtcTiming(DashManifest manifest, UtcTimingElement utcTiming) {
        // Periods are rebuilt through getPeriod(i) for each period index. All other fields pass through,
        // with utcTiming taking the timing slot.
        ArrayList periods = new ArrayList<>();
        for (int i = 0; i < manifest.getPeriodCount(); ++i) {
            periods.add(manifest.getPeriod(i));
        }
        return new DashManifest(manifest.availabilityStartTimeMs, manifest.durationMs, manifest.minBufferTimeMs, manifest.dynamic, manifest.minUpdatePeriodMs, manifest.timeShiftBufferDepthMs, manifest.suggestedPresentationDelayMs, manifest.publishTimeMs, manifest.programInformation, utcTiming, manifest.serviceDescription, manifest.location, periods);
    }
}
