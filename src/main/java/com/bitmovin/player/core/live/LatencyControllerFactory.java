/*
 * Supplies a new LatencyController on each get call, resolving four providers in order into a
 * ScopeProvider, a PlaybackScope and two LatencySettings values.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.PlaybackScope;

public final class LatencyControllerFactory implements L8.b_2 {
    private final w9.a_2 maxLatency;
    private final w9.a_2 playbackScope;
    private final w9.a_2 provider;
    private final w9.a_2 targetLatency;

    public LatencyControllerFactory(w9.a_2 provider, w9.a_2 playbackScope, w9.a_2 targetLatency, w9.a_2 maxLatency) {
        this.provider = provider;
        this.playbackScope = playbackScope;
        this.targetLatency = targetLatency;
        this.maxLatency = maxLatency;
    }

    @Override
    public LatencyController get() {
        // The targetLatency and maxLatency providers are both cast to LatencySettings, so swapping
        // their order anywhere along create, the constructor or newInstance still compiles but
        // hands the controller the wrong settings.
        return newInstance((ScopeProvider) this.provider.get(), (PlaybackScope) this.playbackScope.get(), (LatencySettings) this.targetLatency.get(), (LatencySettings) this.maxLatency.get());
    }

    public static LatencyControllerFactory create(w9.a_2 provider, w9.a_2 playbackScope, w9.a_2 targetLatency, w9.a_2 maxLatency) {
        return new LatencyControllerFactory(provider, playbackScope, targetLatency, maxLatency);
    }

    public static LatencyController newInstance(ScopeProvider scopeProvider, PlaybackScope playbackScope, LatencySettings targetLatency, LatencySettings maxLatency) {
        return new LatencyController(scopeProvider, playbackScope, targetLatency, maxLatency);
    }
}
