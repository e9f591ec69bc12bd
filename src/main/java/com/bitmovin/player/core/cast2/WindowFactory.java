/*
 * Creates CastTracksSyncer objects from a playback scope provider and a PlayerSink provider. Each
 * get() resolves both, casts them and builds a new syncer through the static create overload.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.store.PlaybackScope;

public final class WindowFactory implements L8.b_2 {
    private final w9.a_2 playbackScopeProvider;
    private final w9.a_2 playerSinkProvider;

    public static WindowFactory create(w9.a_2 playbackScopeProvider, w9.a_2 playerSinkProvider) {
        return new WindowFactory(playbackScopeProvider, playerSinkProvider);
    }

    public static CastTracksSyncer create(PlaybackScope playbackScope, PlayerSink playerSink) {
        return new CastTracksSyncer(playbackScope, playerSink);
    }

    @Override
    public CastTracksSyncer get() {
        // PlaybackScope here comes from the store package, not the state-package type used by
        // PlaybackStatsFactory.
        return create((PlaybackScope) this.playbackScopeProvider.get(), (PlayerSink) this.playerSinkProvider.get());
    }

    public WindowFactory(w9.a_2 playbackScopeProvider, w9.a_2 playerSinkProvider) {
        this.playbackScopeProvider = playbackScopeProvider;
        this.playerSinkProvider = playerSinkProvider;
    }
}
