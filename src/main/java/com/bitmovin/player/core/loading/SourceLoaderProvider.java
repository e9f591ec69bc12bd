/*
 * Assembles a SourceStateAggregator for one source from ten injected providers. get() reads every
 * provider once, in field order, casts each value to the type the aggregator's constructor
 * expects, and passes them through newInstance. Each call therefore yields a new aggregator built
 * from whatever the providers return at that moment. create and the constructor only store the
 * providers; nothing is fetched until get() runs.
 */
package com.bitmovin.player.core.loading;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer.BufferLevelSource;
import com.bitmovin.player.core.error.SourceStateListener;
import com.bitmovin.player.core.event.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.quality.PlayerEventListener;
import com.bitmovin.player.core.quality.TrackSelectionTranslator;
import com.bitmovin.player.core.store.SourceStore;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

public final class SourceLoaderProvider implements L8.b_2 {
    /**
     * Yields the source id as a String; it becomes the first constructor argument, so each
     * aggregator receives whichever id this provider supplies at the time of get().
     */
    private final w9.a_2 sourceIdProvider;
    private final w9.a_2 scopeProviderProvider;
    private final w9.a_2 sourceStoreProvider;
    private final w9.a_2 exoPlayerWrapperProvider;
    private final w9.a_2 sourceStateListenerProvider;
    private final w9.a_2 playerEventListenerProvider;
    private final w9.a_2 bufferLevelSourceProvider;
    private final w9.a_2 trackSelectionTranslatorProvider;
    private final w9.a_2 playerTrackSelectorProvider;
    private final w9.a_2 eventEmitterProvider;

    @Override
    public SourceStateAggregator get() {
        // Each cast throws ClassCastException when a provider returns a different type. The ten
        // arguments are positional, so any change to the field order or to newInstance's
        // parameters has to be made in both places, or the call stops compiling.
        return newInstance((String) sourceIdProvider.get(), (ScopeProvider) scopeProviderProvider.get(), (SourceStore) sourceStoreProvider.get(), (ExoPlayerWrapper) exoPlayerWrapperProvider.get(), (SourceStateListener) sourceStateListenerProvider.get(), (PlayerEventListener) playerEventListenerProvider.get(), (BufferLevelSource) bufferLevelSourceProvider.get(), (TrackSelectionTranslator) trackSelectionTranslatorProvider.get(), (PlayerTrackSelector) playerTrackSelectorProvider.get(), (EventEmitter3) eventEmitterProvider.get());
    }

    /**
     * Only stores the providers; none is invoked here, so their values are read lazily on each
     * get().
     */
    public SourceLoaderProvider(w9.a_2 sourceIdProvider, w9.a_2 scopeProviderProvider, w9.a_2 sourceStoreProvider, w9.a_2 exoPlayerWrapperProvider, w9.a_2 sourceStateListenerProvider, w9.a_2 playerEventListenerProvider, w9.a_2 bufferLevelSourceProvider, w9.a_2 trackSelectionTranslatorProvider, w9.a_2 playerTrackSelectorProvider, w9.a_2 eventEmitterProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.scopeProviderProvider = scopeProviderProvider;
        this.sourceStoreProvider = sourceStoreProvider;
        this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
        this.sourceStateListenerProvider = sourceStateListenerProvider;
        this.playerEventListenerProvider = playerEventListenerProvider;
        this.bufferLevelSourceProvider = bufferLevelSourceProvider;
        this.trackSelectionTranslatorProvider = trackSelectionTranslatorProvider;
        this.playerTrackSelectorProvider = playerTrackSelectorProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * Static factory equivalent to the constructor, with the same parameter order.
     */
    public static SourceLoaderProvider create(w9.a_2 sourceIdProvider, w9.a_2 scopeProviderProvider, w9.a_2 sourceStoreProvider, w9.a_2 exoPlayerWrapperProvider, w9.a_2 sourceStateListenerProvider, w9.a_2 playerEventListenerProvider, w9.a_2 bufferLevelSourceProvider, w9.a_2 trackSelectionTranslatorProvider, w9.a_2 playerTrackSelectorProvider, w9.a_2 eventEmitterProvider) {
        return new SourceLoaderProvider(sourceIdProvider, scopeProviderProvider, sourceStoreProvider, exoPlayerWrapperProvider, sourceStateListenerProvider, playerEventListenerProvider, bufferLevelSourceProvider, trackSelectionTranslatorProvider, playerTrackSelectorProvider, eventEmitterProvider);
    }

    /**
     * Builds the aggregator directly from already resolved values, bypassing the providers; the
     * parameter order mirrors the order in which get() reads its fields.
     */
    public static SourceStateAggregator newInstance(String str, ScopeProvider scopeProvider, SourceStore sourceStore, ExoPlayerWrapper exoPlayerWrapper, SourceStateListener sourceStateListener, PlayerEventListener playerEventListener, BufferLevelSource bufferLevelSource, TrackSelectionTranslator trackSelectionTranslatorV2, PlayerTrackSelector playerTrackSelector, EventEmitter3 eventEmitterV2) {
        return new SourceStateAggregator(str, scopeProvider, sourceStore, exoPlayerWrapper, sourceStateListener, playerEventListener, bufferLevelSource, trackSelectionTranslatorV2, playerTrackSelector, eventEmitterV2);
    }
}
