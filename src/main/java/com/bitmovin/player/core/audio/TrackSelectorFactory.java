/*
 * Builds a new AudioTrackMapper from a String id, a SourceProvider, an AudioQualityMapper, a
 * DeficiencyService and a TrackNameMapper. On every call, get() asks the five stored w9.a_2 values
 * for their current objects, casts them and passes them to the static create, so no mapper is
 * reused between calls.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.core.audio2.AudioQualityMapper;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.error.SourceProvider;

public final class TrackSelectorFactory implements L8.b_2 {
    private final w9.a_2 audioQualityMapperProvider;
    private final w9.a_2 deficiencyServiceProvider;
    private final w9.a_2 idProvider;
    private final w9.a_2 sourceProviderProvider;
    private final w9.a_2 trackNameMapperProvider;

    /**
     * Arguments map in order to id, source provider, audio quality mapper, deficiency service and
     * track name mapper. get() casts in that order, so swapping two arguments throws
     * ClassCastException at get() rather than here.
     */
    public TrackSelectorFactory(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3, w9.a_2 dependencyProvider4, w9.a_2 dependencyProvider5) {
        this.idProvider = dependencyProvider;
        this.sourceProviderProvider = dependencyProvider2;
        this.audioQualityMapperProvider = dependencyProvider3;
        this.deficiencyServiceProvider = dependencyProvider4;
        this.trackNameMapperProvider = dependencyProvider5;
    }

    public static TrackSelectorFactory create(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3, w9.a_2 dependencyProvider4, w9.a_2 dependencyProvider5) {
        return new TrackSelectorFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5);
    }

    public static AudioTrackMapper create(String str, SourceProvider sourceProvider, AudioQualityMapper audioQualityMapper, DeficiencyService deficiencyService, TrackNameMapper trackNameMapper) {
        return new AudioTrackMapper(str, sourceProvider, audioQualityMapper, deficiencyService, trackNameMapper);
    }

    @Override
    public AudioTrackMapper get() {
        return create((String) this.idProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (AudioQualityMapper) this.audioQualityMapperProvider.get(), (DeficiencyService) this.deficiencyServiceProvider.get(), (TrackNameMapper) this.trackNameMapperProvider.get());
    }
}
