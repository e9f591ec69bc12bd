/*
 * Builds a new CastAudioQualitySelector from a PlayerSink, an EventEmitter and a SourceProvider,
 * fetched from three stored w9.a_2 values on each get() call. Each new selector registers its own
 * cast listeners while it is being constructed.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.core.cast2.PlayerSink;
import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.event.EventEmitter;

public final class CastAudioQualitySelectorFactory implements L8.b_2 {
    private final w9.a_2 eventEmitterProvider;
    private final w9.a_2 playerSinkProvider;
    private final w9.a_2 sourceProviderProvider;

    /**
     * Order here is player sink, event emitter, source provider, the same as the static create;
     * get() casts each fetched value to that type.
     */
    public CastAudioQualitySelectorFactory(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        this.playerSinkProvider = dependencyProvider;
        this.eventEmitterProvider = dependencyProvider2;
        this.sourceProviderProvider = dependencyProvider3;
    }

    public static CastAudioQualitySelectorFactory create(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3) {
        return new CastAudioQualitySelectorFactory(dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    public static CastAudioQualitySelector create(PlayerSink playerSink, EventEmitter eventEmitter, SourceProvider sourceProvider) {
        return new CastAudioQualitySelector(playerSink, eventEmitter, sourceProvider);
    }

    @Override
    public CastAudioQualitySelector get() {
        return create((PlayerSink) this.playerSinkProvider.get(), (EventEmitter) this.eventEmitterProvider.get(), (SourceProvider) this.sourceProviderProvider.get());
    }
}
