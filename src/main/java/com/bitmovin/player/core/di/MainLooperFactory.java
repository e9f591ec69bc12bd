/*
 * Obtains a Looper from AndroidModule.provideMainLooper, given a Context from contextProvider;
 * MainHandlerFactory in this package takes a Looper provider as its input.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.os.Looper;

public final class MainLooperFactory implements factories.Provider {

    /**
     * A fixed module instance, not a provider; only the Context is resolved anew on each get().
     */
    private final AndroidModule moduleProvider;

    private final providers.DependencyProvider<Context> contextProvider;

    @Override
    public Looper get() {
        return provide(moduleProvider, contextProvider.get());
    }

    public static MainLooperFactory create(AndroidModule moduleProvider,
                                           providers.DependencyProvider<Context> contextProvider) {
        return new MainLooperFactory(moduleProvider, contextProvider);
    }

    public static Looper provide(AndroidModule instance, Context context) {
        Looper looper = instance.provideMainLooper(context);
        // The returned Looper first passes through checks.NullChecks.checkNotNull.
        checks.NullChecks.checkNotNull(looper);
        return looper;
    }

    public MainLooperFactory(AndroidModule moduleProvider, providers.DependencyProvider<Context> contextProvider) {
        this.moduleProvider = moduleProvider;
        this.contextProvider = contextProvider;
    }
}
