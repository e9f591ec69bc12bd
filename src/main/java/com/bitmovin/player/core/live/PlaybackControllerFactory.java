/*
 * Supplies a new PlayheadSeekController on each get call, resolving six injected providers, cast
 * by position, into the controller's constructor arguments.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.store.PlaybackScope;

public final class PlaybackControllerFactory implements L8.b_2 {
    private final w9.a_2 configProvider;
    private final w9.a_2 dependencies;
    private final w9.a_2 eventProvider;
    private final w9.a_2 scopeProvider;
    private final w9.a_2 sourceProvider;
    private final w9.a_2 trackProvider;

    /**
     * Parameters are stored under the same names, in the order create passes them, and get reads
     * them back in that order.
     */
    public PlaybackControllerFactory(w9.a_2 scopeProvider, w9.a_2 dependencies, w9.a_2 trackProvider, w9.a_2 eventProvider, w9.a_2 configProvider, w9.a_2 sourceProvider) {
        this.scopeProvider = scopeProvider;
        this.dependencies = dependencies;
        this.trackProvider = trackProvider;
        this.eventProvider = eventProvider;
        this.configProvider = configProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public PlayheadSeekController get() {
        // The casts follow position rather than field names: dependencies gives the PlaybackScope,
        // trackProvider the EventEmitter2, eventProvider the SourceProvider, configProvider the
        // ExoPlayerWrapper and sourceProvider the PlaybackTimeTranslator. Any reordering of
        // providers still compiles and only fails as a ClassCastException when get runs.
        return newInstance((ScopeProvider) this.scopeProvider.get(), (PlaybackScope) this.dependencies.get(), (EventEmitter2) this.trackProvider.get(), (SourceProvider) this.eventProvider.get(), (ExoPlayerWrapper) this.configProvider.get(), (PlaybackTimeTranslator) this.sourceProvider.get());
    }

    public static PlaybackControllerFactory create(w9.a_2 scopeProvider, w9.a_2 dependencies, w9.a_2 trackProvider, w9.a_2 eventProvider, w9.a_2 configProvider, w9.a_2 sourceProvider) {
        return new PlaybackControllerFactory(scopeProvider, dependencies, trackProvider, eventProvider, configProvider, sourceProvider);
    }

    /**
     * The last parameter, named sourceFactory, is a PlaybackTimeTranslator and is passed straight
     * through as the controller's sixth argument.
     */
    public static PlayheadSeekController newInstance(ScopeProvider scopeProvider, PlaybackScope playbackScope, EventEmitter2 eventEmitter, SourceProvider sourceProvider, ExoPlayerWrapper exoPlayerWrapper, PlaybackTimeTranslator sourceFactory) {
        return new PlayheadSeekController(scopeProvider, playbackScope, eventEmitter, sourceProvider, exoPlayerWrapper, sourceFactory);
    }
}
