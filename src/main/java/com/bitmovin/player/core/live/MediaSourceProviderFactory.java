/*
 * Supplies a new MediaSourceProvider on each get call, resolving four providers into a String
 * source id, a SourceStore, an EventEmitter3 and an ExoPlayerWrapper.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.event.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.store.SourceStore;

public final class MediaSourceProviderFactory implements L8.b_2 {
    private final w9.a_2 options;
    private final w9.a_2 sessionProvider;
    private final w9.a_2 sourceId;
    private final w9.a_2 sourceLoader;

    public MediaSourceProviderFactory(w9.a_2 sourceId, w9.a_2 options, w9.a_2 sourceLoader, w9.a_2 sessionProvider) {
        this.sourceId = sourceId;
        this.options = options;
        this.sourceLoader = sourceLoader;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public MediaSourceProvider get() {
        // Each provider is cast to the type at its position in newInstance, not to what its field
        // name suggests: options supplies the SourceStore, sourceLoader the EventEmitter3, and
        // sessionProvider the ExoPlayerWrapper.
        return newInstance((String) this.sourceId.get(), (SourceStore) this.options.get(), (EventEmitter3) this.sourceLoader.get(), (ExoPlayerWrapper) this.sessionProvider.get());
    }

    public static MediaSourceProviderFactory create(w9.a_2 sourceId, w9.a_2 options, w9.a_2 sourceLoader, w9.a_2 sessionProvider) {
        return new MediaSourceProviderFactory(sourceId, options, sourceLoader, sessionProvider);
    }

    public static MediaSourceProvider newInstance(String sourceId, SourceStore sourceStore, EventEmitter3 eventEmitter, ExoPlayerWrapper exoPlayerWrapper) {
        return new MediaSourceProvider(sourceId, sourceStore, eventEmitter, exoPlayerWrapper);
    }
}
