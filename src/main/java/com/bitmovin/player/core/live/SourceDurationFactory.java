/*
 * Supplies a new PlaybackTimeEmitter on each get call, resolving four injected providers into a
 * ScopeProvider, a PlaybackScope, a PlayerConfig and an EventEmitter2.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.store.PlaybackScope;

public final class SourceDurationFactory implements L8.b_2 {
    private final w9.a_2 eventEmitter;
    private final w9.a_2 playbackScope;
    private final w9.a_2 playerConfig;
    private final w9.a_2 provider;

    public SourceDurationFactory(w9.a_2 provider, w9.a_2 playbackScope, w9.a_2 playerConfig, w9.a_2 eventEmitter) {
        this.provider = provider;
        this.playbackScope = playbackScope;
        this.playerConfig = playerConfig;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public PlaybackTimeEmitter get() {
        // The provider field supplies the ScopeProvider, and every cast depends on the argument
        // order in create and the constructor matching this order.
        return newInstance((ScopeProvider) this.provider.get(), (PlaybackScope) this.playbackScope.get(), (PlayerConfig) this.playerConfig.get(), (EventEmitter2) this.eventEmitter.get());
    }

    public static SourceDurationFactory create(w9.a_2 provider, w9.a_2 playbackScope, w9.a_2 playerConfig, w9.a_2 eventEmitter) {
        return new SourceDurationFactory(provider, playbackScope, playerConfig, eventEmitter);
    }

    public static PlaybackTimeEmitter newInstance(ScopeProvider scopeProvider, PlaybackScope playbackScope, PlayerConfig playerConfig, EventEmitter2 eventEmitter) {
        return new PlaybackTimeEmitter(scopeProvider, playbackScope, playerConfig, eventEmitter);
    }
}
