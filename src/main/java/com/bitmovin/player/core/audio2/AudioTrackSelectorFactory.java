package com.bitmovin.player.core.audio2;

import android.os.Handler;

import androidx.media3.exoplayer.trackselection.v_2;

import com.bitmovin.player.core.error.ConfigService;
import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.event.EventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

/**
 * Builds AudioTrackSelector instances; every get() constructs, and so attaches, a new selector.
 */
public final class AudioTrackSelectorFactory implements L8.b_2 {
    private final w9.a_2 configServiceProvider;
    private final w9.a_2 eventEmitterProvider;
    private final w9.a_2 exoPlayerProvider;
    private final w9.a_2 handlerProvider;
    private final w9.a_2 sourceProviderProvider;
    private final w9.a_2 trackSelectionFactoryProvider;
    private final w9.a_2 trackSelectorProvider;

    /**
     * Providers must be passed as EventEmitter, SourceProvider, ConfigService, ExoPlayerWrapper,
     * PlayerTrackSelector, v_2, Handler; get() casts each field to that type, so a swap shows up
     * as ClassCastException on get().
     */
    public AudioTrackSelectorFactory(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3, w9.a_2 dependencyProvider4, w9.a_2 dependencyProvider5, w9.a_2 dependencyProvider6, w9.a_2 dependencyProvider7) {
        this.eventEmitterProvider = dependencyProvider;
        this.sourceProviderProvider = dependencyProvider2;
        this.configServiceProvider = dependencyProvider3;
        this.exoPlayerProvider = dependencyProvider4;
        this.trackSelectorProvider = dependencyProvider5;
        this.trackSelectionFactoryProvider = dependencyProvider6;
        this.handlerProvider = dependencyProvider7;
    }

    public static AudioTrackSelectorFactory create(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3, w9.a_2 dependencyProvider4, w9.a_2 dependencyProvider5, w9.a_2 dependencyProvider6, w9.a_2 dependencyProvider7) {
        return new AudioTrackSelectorFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7);
    }

    public static AudioTrackSelector create(EventEmitter eventEmitter, SourceProvider sourceProvider, ConfigService configService, ExoPlayerWrapper exoPlayerWrapper, PlayerTrackSelector playerTrackSelector, v_2 trackSelectionFactory, Handler handler) {
        return new AudioTrackSelector(eventEmitter, sourceProvider, configService, exoPlayerWrapper, playerTrackSelector, trackSelectionFactory, handler);
    }

    /**
     * Each selector attaches itself in its constructor, so every instance obtained here needs its
     * own dispose().
     */
    @Override
    public AudioTrackSelector get() {
        return create((EventEmitter) this.eventEmitterProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (ConfigService) this.configServiceProvider.get(), (ExoPlayerWrapper) this.exoPlayerProvider.get(), (PlayerTrackSelector) this.trackSelectorProvider.get(), (v_2) this.trackSelectionFactoryProvider.get(), (Handler) this.handlerProvider.get());
    }
}
