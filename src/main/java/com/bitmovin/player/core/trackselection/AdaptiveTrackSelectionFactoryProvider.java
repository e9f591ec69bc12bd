/*
 * Dependency-injection provider that builds a new AdaptiveTrackSelectionFactory on each get() call
 * from the PlayerConfig returned by the injected config provider.
 */
package com.bitmovin.player.core.trackselection;

import com.bitmovin.player.api.PlayerConfig;

import inject.InstanceProvider;

public final class AdaptiveTrackSelectionFactoryProvider
    implements di.Provider {
    private final InstanceProvider configProvider;

    public AdaptiveTrackSelectionFactoryProvider(InstanceProvider instanceProvider) {
        this.configProvider = instanceProvider;
    }

    public static AdaptiveTrackSelectionFactoryProvider create(InstanceProvider instanceProvider) {
        return new AdaptiveTrackSelectionFactoryProvider(instanceProvider);
    }

    public static BitmovinAdaptiveTrackSelection.AdaptiveTrackSelectionFactory createFactory(PlayerConfig playerConfig) {
        return new BitmovinAdaptiveTrackSelection.AdaptiveTrackSelectionFactory(playerConfig);
    }

    @Override
    public BitmovinAdaptiveTrackSelection.AdaptiveTrackSelectionFactory get() {
        // The injected provider must yield a PlayerConfig or the cast throws. Nothing is cached,
        // so repeated calls return distinct factories.
        return createFactory((PlayerConfig) this.configProvider.get());
    }
}
