/*
 * Creates an android.os.Handler by passing a Looper, fetched from looperProvider, to the given
 * AndroidModule instance's provideHandler.
 */
package com.bitmovin.player.core.di;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerFactory implements factories.Provider {

    /**
     * Held directly rather than through a provider, so the same module instance serves every
     * get().
     */
    private final AndroidModule moduleProvider;

    private final providers.DependencyProvider<Looper> looperProvider;

    @Override
    public Handler get() {
        return provide(moduleProvider, looperProvider.get());
    }

    public static MainHandlerFactory create(AndroidModule moduleProvider,
                                            providers.DependencyProvider<Looper> looperProvider) {
        return new MainHandlerFactory(moduleProvider, looperProvider);
    }

    public static Handler provide(AndroidModule instance, Looper looper) {
        Handler handler = instance.provideHandler(looper);
        // The module's Handler passes through checks.NullChecks.checkNotNull before it is
        // returned.
        checks.NullChecks.checkNotNull(handler);
        return handler;
    }

    public MainHandlerFactory(AndroidModule moduleProvider, providers.DependencyProvider<Looper> looperProvider) {
        this.moduleProvider = moduleProvider;
        this.looperProvider = looperProvider;
    }
}
