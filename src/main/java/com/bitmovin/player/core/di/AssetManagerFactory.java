/*
 * Supplies an AssetManager by handing a Context from the injected provider to
 * AndroidModule.provideAssetManager, either through the instance get() or through the static
 * provide() for callers that already hold both inputs.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.content.res.AssetManager;

public final class AssetManagerFactory implements factories.Provider {

    private final AndroidModule moduleProvider;

    private final providers.DependencyProvider<Context> contextProvider;

    @Override
    public AssetManager get() {
        // The Context is fetched from contextProvider on every call, so nothing is cached here.
        return provide(moduleProvider, contextProvider.get());
    }

    public static AssetManagerFactory create(AndroidModule moduleProvider,
                                             providers.DependencyProvider<Context> contextProvider) {
        return new AssetManagerFactory(moduleProvider, contextProvider);
    }

    public static AssetManager provide(AndroidModule instance, Context context) {
        AssetManager manager = instance.provideAssetManager(context);
        // The module's result passes through checks.NullChecks.checkNotNull before it leaves this
        // method.
        checks.NullChecks.checkNotNull(manager);
        return manager;
    }

    public AssetManagerFactory(AndroidModule moduleProvider, providers.DependencyProvider<Context> contextProvider) {
        this.moduleProvider = moduleProvider;
        this.contextProvider = contextProvider;
    }
}
