/*
 * Emits a TargetLatencyTooLowForCurrentNetworkQuality warning through the given emitter when the
 * estimated latency limit exceeds the target latency.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.event.EventEmitter2;

public abstract class LatencyWarnings {
    public static final void warnIfTargetUnreachable(EventEmitter2 eventEmitter, Double estimatedLimit, Double targetLatency) {
        emitWarning(eventEmitter, estimatedLimit, targetLatency);
    }

    private static final void emitWarning(EventEmitter2 eventEmitter, Double estimatedLimit, Double targetLatency) {
        // A null on either side skips the check, and equal values also stay silent; for example, a
        // limit of 3.0 and a target of 2.0 emit one warning whose message quotes both numbers.
        if (estimatedLimit != null && targetLatency != null && estimatedLimit.doubleValue() > targetLatency.doubleValue()) {
            eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.TargetLatencyTooLowForCurrentNetworkQuality, "Target latency " + targetLatency + " is not currently reachable without stalling (currently estimated limit is " + estimatedLimit + ')'));
        }
    }
}
