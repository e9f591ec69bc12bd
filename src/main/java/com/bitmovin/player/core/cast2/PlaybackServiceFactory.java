/*
 * Assembles PlaybackServiceImpl from nine providers: playback scope, event emitter, source
 * provider, state tracker, playback service, error mapper, player core, error reporter and cast
 * event emitter. The constructor only stores the providers. get() resolves all nine, casts them
 * and passes them through the static create overload to the PlaybackServiceImpl constructor, so
 * each call makes a new instance. One of the inputs is PlayerCore, the type PlayerCoreFactory
 * builds, so that dependency must be resolvable whenever get() runs.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.event.CastEventEmitter;
import com.bitmovin.player.core.event.EventEmitter2;
import com.bitmovin.player.core.remote.StateTracker;
import com.bitmovin.player.core.source.ErrorMapper;
import com.bitmovin.player.core.source.ErrorReporter;
import com.bitmovin.player.core.error.PlaybackService;
import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.state.PlaybackScope;

public final class PlaybackServiceFactory implements L8.b_2 {
    private final w9.a_2 castEventEmitterProvider;
    private final w9.a_2 errorMapperProvider;
    private final w9.a_2 errorReporterProvider;
    private final w9.a_2 eventEmitterProvider;
    private final w9.a_2 playbackScopeProvider;
    private final w9.a_2 playbackServiceProvider;
    private final w9.a_2 playerCoreProvider;
    private final w9.a_2 sourceProviderProvider;
    private final w9.a_2 stateTrackerProvider;

    /**
     * The nine providers are positional. EventEmitter2 comes second and CastEventEmitter last,
     * matching both the constructor and the casts in get(); two swapped emitter providers would
     * reach the wrong casts.
     */
    public static PlaybackServiceFactory create(w9.a_2 playbackScopeProvider, w9.a_2 eventEmitterProvider, w9.a_2 sourceProviderProvider, w9.a_2 stateTrackerProvider, w9.a_2 playbackServiceProvider, w9.a_2 errorMapperProvider, w9.a_2 playerCoreProvider, w9.a_2 errorReporterProvider, w9.a_2 castEventEmitterProvider) {
        return new PlaybackServiceFactory(playbackScopeProvider, eventEmitterProvider, sourceProviderProvider, stateTrackerProvider, playbackServiceProvider, errorMapperProvider, playerCoreProvider, errorReporterProvider, castEventEmitterProvider);
    }

    /**
     * Overload that takes resolved dependencies in the same nine-argument order. It adds no logic
     * beyond calling the constructor.
     */
    public static PlaybackServiceImpl create(PlaybackScope playbackScope, EventEmitter2 eventEmitter, SourceProvider sourceProvider, StateTracker stateTracker, PlaybackService playbackService, ErrorMapper errorMapper, PlayerCore playerCore, ErrorReporter errorReporter, CastEventEmitter castEventEmitter) {
        return new PlaybackServiceImpl(playbackScope, eventEmitter, sourceProvider, stateTracker, playbackService, errorMapper, playerCore, errorReporter, castEventEmitter);
    }

    @Override
    public PlaybackServiceImpl get() {
        // All providers are resolved from left to right within one expression. If any get() or
        // cast throws, the remaining providers are not queried and no service is built.
        return create((PlaybackScope) this.playbackScopeProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (StateTracker) this.stateTrackerProvider.get(), (PlaybackService) this.playbackServiceProvider.get(), (ErrorMapper) this.errorMapperProvider.get(), (PlayerCore) this.playerCoreProvider.get(), (ErrorReporter) this.errorReporterProvider.get(), (CastEventEmitter) this.castEventEmitterProvider.get());
    }

    public PlaybackServiceFactory(w9.a_2 playbackScopeProvider, w9.a_2 eventEmitterProvider, w9.a_2 sourceProviderProvider, w9.a_2 stateTrackerProvider, w9.a_2 playbackServiceProvider, w9.a_2 errorMapperProvider, w9.a_2 playerCoreProvider, w9.a_2 errorReporterProvider, w9.a_2 castEventEmitterProvider) {
        this.playbackScopeProvider = playbackScopeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.stateTrackerProvider = stateTrackerProvider;
        this.playbackServiceProvider = playbackServiceProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.playerCoreProvider = playerCoreProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.castEventEmitterProvider = castEventEmitterProvider;
    }
}
