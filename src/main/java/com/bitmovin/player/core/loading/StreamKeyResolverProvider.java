/*
 * Produces a DrmSessionResolver from six injected providers. get() reads each provider once and
 * casts the values, in field order, to String, PlayerConfig, PlaybackScope, SourceProvider,
 * DrmSessionManagerProvider and EventEmitter. It then passes them to newInstance, which builds a
 * new resolver per call. The constructor and create only store the providers.
 */
package com.bitmovin.player.core.loading;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.drm.DrmSessionManagerProvider;
import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.event.EventEmitter;
import com.bitmovin.player.core.store.PlaybackScope;

public final class StreamKeyResolverProvider implements L8.b_2 {
    private final w9.a_2 sourceIdProvider;
    private final w9.a_2 playerConfigProvider;
    /**
     * Its value is cast to PlaybackScope and fills the resolver's third argument.
     */
    private final w9.a_2 playbackSessionStoreProvider;
    private final w9.a_2 sourceProviderProvider;
    /**
     * Supplies the project's own DrmSessionManagerProvider from the drm package, not the media3
     * interface of the same name.
     */
    private final w9.a_2 drmSessionManagerProviderProvider;
    private final w9.a_2 eventEmitterProvider;

    @Override
    public DrmSessionResolver get() {
        // A provider value of the wrong type fails here with ClassCastException, before any
        // resolver is built.
        return newInstance((String) sourceIdProvider.get(), (PlayerConfig) playerConfigProvider.get(), (PlaybackScope) playbackSessionStoreProvider.get(), (SourceProvider) sourceProviderProvider.get(), (DrmSessionManagerProvider) drmSessionManagerProviderProvider.get(), (EventEmitter) eventEmitterProvider.get());
    }

    public StreamKeyResolverProvider(w9.a_2 sourceIdProvider, w9.a_2 playerConfigProvider, w9.a_2 playbackSessionStoreProvider, w9.a_2 sourceProviderProvider, w9.a_2 drmSessionManagerProviderProvider, w9.a_2 eventEmitterProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.playbackSessionStoreProvider = playbackSessionStoreProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.drmSessionManagerProviderProvider = drmSessionManagerProviderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    public static StreamKeyResolverProvider create(w9.a_2 sourceIdProvider, w9.a_2 playerConfigProvider, w9.a_2 playbackSessionStoreProvider, w9.a_2 sourceProviderProvider, w9.a_2 drmSessionManagerProviderProvider, w9.a_2 eventEmitterProvider) {
        return new StreamKeyResolverProvider(sourceIdProvider, playerConfigProvider, playbackSessionStoreProvider, sourceProviderProvider, drmSessionManagerProviderProvider, eventEmitterProvider);
    }

    /**
     * Takes already resolved values in the same order in which get() supplies them.
     */
    public static DrmSessionResolver newInstance(String str, PlayerConfig playerConfig, PlaybackScope playbackScopeV2, SourceProvider sourceProvider, DrmSessionManagerProvider drmSessionManagerProvider, EventEmitter eventEmitterV2) {
        return new DrmSessionResolver(str, playerConfig, playbackScopeV2, sourceProvider, drmSessionManagerProvider, eventEmitterV2);
    }
}
