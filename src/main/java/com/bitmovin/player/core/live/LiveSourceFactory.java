/*
 * Supplies a new CastTimeTracker on each get call, built from the PlayerSink that its single
 * provider returns.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.cast2.PlayerSink;

public final class LiveSourceFactory implements L8.b_2 {
    private final w9.a_2 provider;

    public LiveSourceFactory(w9.a_2 provider) {
        this.provider = provider;
    }

    @Override
    public CastTimeTracker get() {
        // The provider result is cast to PlayerSink, so any other type fails here with a
        // ClassCastException.
        return newInstance((PlayerSink) this.provider.get());
    }

    public static LiveSourceFactory create(w9.a_2 provider) {
        return new LiveSourceFactory(provider);
    }

    public static CastTimeTracker newInstance(PlayerSink playerSink) {
        return new CastTimeTracker(playerSink);
    }
}
