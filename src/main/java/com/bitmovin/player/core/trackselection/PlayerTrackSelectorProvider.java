/*
 * Dependency-injection provider that constructs a new PlayerTrackSelector on each get() from a
 * Context, a track selection factory and a PlayerConfig taken from three injected providers.
 */
package com.bitmovin.player.core.trackselection;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.v_2;

import com.bitmovin.player.api.PlayerConfig;

import inject.InstanceProvider;

public final class PlayerTrackSelectorProvider
    implements di.Provider {
    private final InstanceProvider context;
    private final InstanceProvider config;
    private final InstanceProvider trackSelectionFactory;

    /**
     * Arguments arrive in the order context, track selection factory, config, which differs from
     * the field declaration order. create() uses the same order as this constructor.
     */
    public PlayerTrackSelectorProvider(InstanceProvider instanceProvider, InstanceProvider instanceProvider2, InstanceProvider instanceProvider3) {
        this.context = instanceProvider;
        this.trackSelectionFactory = instanceProvider2;
        this.config = instanceProvider3;
    }

    public static PlayerTrackSelectorProvider create(InstanceProvider instanceProvider, InstanceProvider instanceProvider2, InstanceProvider instanceProvider3) {
        return new PlayerTrackSelectorProvider(instanceProvider, instanceProvider2, instanceProvider3);
    }

    public static PlayerTrackSelector provide(Context context, v_2 trackSelectionFactory, PlayerConfig playerConfig) {
        return new PlayerTrackSelector(context, trackSelectionFactory, playerConfig);
    }

    @Override
    public PlayerTrackSelector get() {
        // Each provider's value is cast to its expected type, so a provider wired into the wrong
        // position fails with ClassCastException.
        return provide((Context) this.context.get(), (v_2) this.trackSelectionFactory.get(), (PlayerConfig) this.config.get());
    }
}
