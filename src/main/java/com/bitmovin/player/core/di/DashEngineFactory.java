/*
 * Serves the androidx.media3.exoplayer.dash.a_2 value built by
 * EngineModule.INSTANCE.provideDashEngine through a single shared factory that takes no inputs.
 */
package com.bitmovin.player.core.di;

public final class DashEngineFactory implements factories.Provider {

    public static DashEngineFactory create() {
        return DashEngineHolder.getInstance();
    }

    public static androidx.media3.exoplayer.dash.a_2 provideDashEngine() {
        androidx.media3.exoplayer.dash.a_2 dashEngine = EngineModule.INSTANCE.provideDashEngine();
        // Each get() reaches here and asks the module again, because this class keeps no copy of
        // the result.
        checks.NullChecks.checkNotNull(dashEngine);
        return dashEngine;
    }

    @Override
    public androidx.media3.exoplayer.dash.a_2 get() {
        return provideDashEngine();
    }

    public static abstract class DashEngineHolder {

        private static final DashEngineFactory INSTANCE = new DashEngineFactory();

        public static DashEngineFactory getInstance() {
            return INSTANCE;
        }
    }
}
