/*
 * Produces a drm.DrmSession by feeding the MacroSource from drmConfigProvider to
 * AspectRatio.INSTANCE.provideDrmSession.
 */
package com.bitmovin.player.core.di;

import app.events2.MacroSource;

public final class DrmSessionFactory implements factories.Provider {

    private final providers.DependencyProvider<MacroSource> drmConfigProvider;

    @Override
    public drm.DrmSession get() {
        // drmConfigProvider is consulted on every get(), so a provider that returns a new
        // MacroSource each time yields a session built from that new value.
        return provide(drmConfigProvider.get());
    }

    public static DrmSessionFactory create(providers.DependencyProvider<MacroSource> drmConfigProvider) {
        return new DrmSessionFactory(drmConfigProvider);
    }

    public static drm.DrmSession provide(MacroSource drmConfig) {
        drm.DrmSession drmSession = AspectRatio.INSTANCE.provideDrmSession(drmConfig);
        checks.NullChecks.checkNotNull(drmSession);
        return drmSession;
    }

    public DrmSessionFactory(providers.DependencyProvider<MacroSource> drmConfigProvider) {
        this.drmConfigProvider = drmConfigProvider;
    }
}
