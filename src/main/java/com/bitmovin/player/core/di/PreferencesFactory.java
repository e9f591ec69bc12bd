/*
 * Supplies SharedPreferences by asking a held AndroidModule to build them from a Context taken
 * from contextProvider.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesFactory implements factories.Provider {

    /**
     * Held as a plain instance, not a provider, so every get() uses the same module;
     * AssetManagerFactory and MainLooperFactory follow the same pattern.
     */
    private final AndroidModule moduleProvider;

    private final providers.DependencyProvider<Context> contextProvider;

    @Override
    public SharedPreferences get() {
        return provide(moduleProvider, contextProvider.get());
    }

    public static PreferencesFactory create(AndroidModule moduleProvider,
                                            providers.DependencyProvider<Context> contextProvider) {
        return new PreferencesFactory(moduleProvider, contextProvider);
    }

    public static SharedPreferences provide(AndroidModule instance, Context context) {
        SharedPreferences preferences = instance.providePreferences(context);
        // The module's SharedPreferences pass through checks.NullChecks.checkNotNull before they
        // are returned.
        checks.NullChecks.checkNotNull(preferences);
        return preferences;
    }

    public PreferencesFactory(AndroidModule moduleProvider, providers.DependencyProvider<Context> contextProvider) {
        this.moduleProvider = moduleProvider;
        this.contextProvider = contextProvider;
    }
}
