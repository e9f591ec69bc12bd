/*
 * Supplies a new DvrController on each get call, built from the ExoPlayerWrapper that its single
 * provider returns.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

public final class DvrControllerFactory implements L8.b_2 {
    private final w9.a_2 provider;

    public DvrControllerFactory(w9.a_2 provider) {
        this.provider = provider;
    }

    @Override
    public DvrController get() {
        // The provider result is cast to ExoPlayerWrapper, so any other type fails here with a
        // ClassCastException.
        return newInstance((ExoPlayerWrapper) this.provider.get());
    }

    public static DvrControllerFactory create(w9.a_2 provider) {
        return new DvrControllerFactory(provider);
    }

    public static DvrController newInstance(ExoPlayerWrapper exoPlayerWrapper) {
        return new DvrController(exoPlayerWrapper);
    }
}
