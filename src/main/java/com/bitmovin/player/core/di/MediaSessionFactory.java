/*
 * Builds a com.bitmovin.player.core.player.MediaSession from a Context, a SourceLoader and an
 * AdViewGroupHolder by delegating to MainModule.INSTANCE.provideMediaSession. get() pulls each
 * input from its provider and hands them to the static provide(), which passes the module's result
 * through checks.NullChecks.checkNotNull.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

public final class MediaSessionFactory implements factories.Provider {

    private final providers.DependencyProvider<Context> contextProvider;

    /**
     * Named settingsProvider, but it supplies the SourceLoader, which SourceLoaderFactory in this
     * package can build.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.player.SourceLoader> settingsProvider;

    /**
     * Supplies the AdViewGroupHolder; ServicesFactory in this package returns one from
     * VastAdDetails.INSTANCE.provideAdViewGroup.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.player.AdViewGroupHolder> servicesProvider;

    @Override
    public com.bitmovin.player.core.player.MediaSession get() {
        // The three providers are asked left to right on every call, and this factory holds no
        // instance of the session.
        return provide(contextProvider.get(), settingsProvider.get(), servicesProvider.get());
    }

    public static MediaSessionFactory create(
            providers.DependencyProvider<Context> contextProvider,
            providers.DependencyProvider<com.bitmovin.player.core.player.SourceLoader> settingsProvider,
            providers.DependencyProvider<com.bitmovin.player.core.player.AdViewGroupHolder> servicesProvider) {
        return new MediaSessionFactory(contextProvider, settingsProvider, servicesProvider);
    }

    public static com.bitmovin.player.core.player.MediaSession provide(
            Context context,
            com.bitmovin.player.core.player.SourceLoader settings,
            com.bitmovin.player.core.player.AdViewGroupHolder services) {
        com.bitmovin.player.core.player.MediaSession mediaSession = MainModule.INSTANCE.provideMediaSession(context, settings, services);
        checks.NullChecks.checkNotNull(mediaSession);
        return mediaSession;
    }

    public MediaSessionFactory(providers.DependencyProvider<Context> contextProvider, providers.DependencyProvider<com.bitmovin.player.core.player.SourceLoader> settingsProvider, providers.DependencyProvider<com.bitmovin.player.core.player.AdViewGroupHolder> servicesProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.servicesProvider = servicesProvider;
    }
}
