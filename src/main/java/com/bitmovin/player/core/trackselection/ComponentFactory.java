/*
 * Dependency-injection provider that creates a new TrackOverrideParametersProvider on each get()
 * from a DependencyHolderBase and a SourceProvider supplied by two injected providers.
 */
package com.bitmovin.player.core.trackselection;

import com.bitmovin.player.core.state.DependencyHolderBase;
import com.bitmovin.player.core.error.SourceProvider;

import inject.InstanceProvider;

public final class ComponentFactory
    implements di.Provider {
    private final InstanceProvider firstProvider;
    private final InstanceProvider secondProvider;

    public ComponentFactory(InstanceProvider instanceProvider, InstanceProvider instanceProvider2) {
        this.firstProvider = instanceProvider;
        this.secondProvider = instanceProvider2;
    }

    public static ComponentFactory create(InstanceProvider instanceProvider, InstanceProvider instanceProvider2) {
        return new ComponentFactory(instanceProvider, instanceProvider2);
    }

    public static TrackOverrideParametersProvider provide(DependencyHolderBase dependencyHolderBase, SourceProvider sourceProvider) {
        return new TrackOverrideParametersProvider(dependencyHolderBase, sourceProvider);
    }

    @Override
    public TrackOverrideParametersProvider get() {
        // Order matters here: the first provider must yield a DependencyHolderBase and the second
        // a SourceProvider, otherwise the casts throw ClassCastException.
        return provide((DependencyHolderBase) this.firstProvider.get(), (SourceProvider) this.secondProvider.get());
    }
}
