/*
 * Produces a cast.CastContext from a ComponentFactory and a Context by calling
 * ResourceModule.INSTANCE.provideResourceStore; the names of the class and the module method
 * differ from the type actually returned.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

public final class ResourceStoreFactory implements factories.Provider {

    /**
     * Named storageProvider, but it supplies the ComponentFactory that goes first to the module.
     */
    private final providers.DependencyProvider<com.bitmovin.player.core.media.ComponentFactory> storageProvider;

    private final providers.DependencyProvider<Context> contextProvider;

    @Override
    public cast.CastContext get() {
        // The ComponentFactory is fetched before the Context, and both are fetched anew on each
        // call.
        return provide(storageProvider.get(), contextProvider.get());
    }

    public static ResourceStoreFactory create(
            providers.DependencyProvider<com.bitmovin.player.core.media.ComponentFactory> storageProvider,
            providers.DependencyProvider<Context> contextProvider) {
        return new ResourceStoreFactory(storageProvider, contextProvider);
    }

    public static cast.CastContext provide(com.bitmovin.player.core.media.ComponentFactory storage, Context context) {
        cast.CastContext castContext = ResourceModule.INSTANCE.provideResourceStore(storage, context);
        // The result passes through checks.NullChecks.checkNotNull.
        checks.NullChecks.checkNotNull(castContext);
        return castContext;
    }

    public ResourceStoreFactory(providers.DependencyProvider<com.bitmovin.player.core.media.ComponentFactory> storageProvider, providers.DependencyProvider<Context> contextProvider) {
        this.storageProvider = storageProvider;
        this.contextProvider = contextProvider;
    }
}
