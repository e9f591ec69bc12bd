/*
 * Provides the ScopeProvider from ScopeModule.INSTANCE.provideScope behind a single shared
 * factory, since it needs no inputs; PlaybackEngineFactory takes a provider of this type.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.base.internal.util.ScopeProvider;

public final class ScopeProviderFactory implements factories.Provider {

    public static ScopeProviderFactory create() {
        return ScopeProviderHolder.getInstance();
    }

    public static ScopeProvider provideScope() {
        ScopeProvider scopeProvider = ScopeModule.INSTANCE.provideScope();
        checks.NullChecks.checkNotNull(scopeProvider);
        return scopeProvider;
    }

    @Override
    public ScopeProvider get() {
        return provideScope();
    }

    public static abstract class ScopeProviderHolder {

        /**
         * Built once when ScopeProviderHolder is initialized, so create() returns the same factory
         * every time.
         */
        private static final ScopeProviderFactory INSTANCE = new ScopeProviderFactory();

        public static ScopeProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
