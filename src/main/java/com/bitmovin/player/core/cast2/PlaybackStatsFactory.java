/*
 * Creates PlaybackStats from a playback scope and a PlayerSink. Each get() resolves both
 * providers, casts them and builds a new instance through the static create overload.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.state.PlaybackScope;

public final class PlaybackStatsFactory implements L8.b_2 {
    private final w9.a_2 playbackScopeProvider;
    private final w9.a_2 playerSinkProvider;

    public static PlaybackStatsFactory create(w9.a_2 playbackScopeProvider, w9.a_2 playerSinkProvider) {
        return new PlaybackStatsFactory(playbackScopeProvider, playerSinkProvider);
    }

    public static PlaybackStats create(PlaybackScope playbackScope, PlayerSink playerSink) {
        return new PlaybackStats(playbackScope, playerSink);
    }

    @Override
    public PlaybackStats get() {
        // PlayerSink is an interface, so whatever implementation the sink provider returns is
        // passed through as it is.
        return create((PlaybackScope) this.playbackScopeProvider.get(), (PlayerSink) this.playerSinkProvider.get());
    }

    public PlaybackStatsFactory(w9.a_2 playbackScopeProvider, w9.a_2 playerSinkProvider) {
        this.playbackScopeProvider = playbackScopeProvider;
        this.playerSinkProvider = playerSinkProvider;
    }
}
