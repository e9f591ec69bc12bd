/*
 * Returns the AdViewGroupHolder built by VastAdDetails.INSTANCE.provideAdViewGroup through one
 * shared factory; the name ServicesFactory does not match the type it yields.
 */
package com.bitmovin.player.core.di;

public final class ServicesFactory implements factories.Provider {

    public static ServicesFactory create() {
        return ServicesHolder.getInstance();
    }

    public static com.bitmovin.player.core.player.AdViewGroupHolder provideServices() {
        com.bitmovin.player.core.player.AdViewGroupHolder adViewGroupHolder = VastAdDetails.INSTANCE.provideAdViewGroup();
        checks.NullChecks.checkNotNull(adViewGroupHolder);
        return adViewGroupHolder;
    }

    @Override
    public com.bitmovin.player.core.player.AdViewGroupHolder get() {
        return provideServices();
    }

    public static abstract class ServicesHolder {

        /**
         * The JVM creates this once, on first use of ServicesHolder, and each get() still asks the
         * module again.
         */
        private static final ServicesFactory INSTANCE = new ServicesFactory();

        public static ServicesFactory getInstance() {
            return INSTANCE;
        }
    }
}
