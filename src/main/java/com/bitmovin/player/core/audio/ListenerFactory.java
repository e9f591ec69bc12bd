/*
 * Builds a new CastAudioTrackSync from a ScopeProvider, a PlaybackScope and a PlayerSink, which
 * get() fetches from three stored w9.a_2 values on every call.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.PlayerSink;
import com.bitmovin.player.core.state.PlaybackScope;

public final class ListenerFactory implements L8.b_2 {
    private final w9.a_2 playbackScopeProvider;
    private final w9.a_2 playerSinkProvider;
    private final w9.a_2 scopeProvider;

    /**
     * Argument order matters: the first goes to scopeProvider, the second to playbackScopeProvider
     * and the third to playerSinkProvider. get() casts each result to that type, so a mismatched
     * value fails there with ClassCastException.
     */
    public ListenerFactory(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        this.scopeProvider = dependencyProvider;
        this.playbackScopeProvider = dependencyProvider2;
        this.playerSinkProvider = dependencyProvider3;
    }

    public static ListenerFactory create(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        return new ListenerFactory(dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    public static CastAudioTrackSync create(ScopeProvider scopeProvider, PlaybackScope playbackScope, PlayerSink playerSink) {
        return new CastAudioTrackSync(scopeProvider, playbackScope, playerSink);
    }

    @Override
    public CastAudioTrackSync get() {
        return create((ScopeProvider) this.scopeProvider.get(), (PlaybackScope) this.playbackScopeProvider.get(), (PlayerSink) this.playerSinkProvider.get());
    }
}
