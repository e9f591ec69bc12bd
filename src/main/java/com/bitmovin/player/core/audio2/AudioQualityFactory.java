/*
 * Builds a new AudioQualityManager from a String id, a SourceProvider, a TrackGroupFilter and a
 * DeficiencyService. Each get() call fetches all four from the stored w9.a_2 values and constructs
 * a fresh manager through the static create.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.error.SourceProvider;
import com.bitmovin.player.core.quality.TrackGroupFilter;

public final class AudioQualityFactory implements L8.b_2 {
    private final w9.a_2 deficiencyServiceProvider;
    private final w9.a_2 idProvider;
    private final w9.a_2 sourceProviderProvider;
    private final w9.a_2 trackGroupFilterProvider;

    /**
     * Order is id, source provider, track group filter, deficiency service. A value of the wrong
     * type is not caught here; it shows up later, as a ClassCastException from the casts in get().
     */
    public AudioQualityFactory(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3, w9.a_2 dependencyProvider4) {
        this.idProvider = dependencyProvider;
        this.sourceProviderProvider = dependencyProvider2;
        this.trackGroupFilterProvider = dependencyProvider3;
        this.deficiencyServiceProvider = dependencyProvider4;
    }

    public static AudioQualityFactory create(w9.a_2 dependencyProvider, w9.a_2 dependencyProvider2, w9.a_2 dependencyProvider3, w9.a_2 dependencyProvider4) {
        return new AudioQualityFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4);
    }

    public static AudioQualityManager create(String str, SourceProvider sourceProvider, TrackGroupFilter trackGroupFilter, DeficiencyService deficiencyService) {
        return new AudioQualityManager(str, sourceProvider, trackGroupFilter, deficiencyService);
    }

    @Override
    public AudioQualityManager get() {
        return create((String) this.idProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (TrackGroupFilter) this.trackGroupFilterProvider.get(), (DeficiencyService) this.deficiencyServiceProvider.get());
    }
}
