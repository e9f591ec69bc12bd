/*
 * Hands out the MediaClock from ClockModule.INSTANCE.provideMediaClock through one shared factory,
 * since building it needs no inputs.
 */
package com.bitmovin.player.core.di;

public final class MediaClockFactory implements factories.Provider {

    public static MediaClockFactory create() {
        return MediaClockHolder.getInstance();
    }

    public static com.bitmovin.player.core.media.MediaClock provideMediaClock() {
        com.bitmovin.player.core.media.MediaClock mediaClock = ClockModule.INSTANCE.provideMediaClock();
        checks.NullChecks.checkNotNull(mediaClock);
        return mediaClock;
    }

    @Override
    public com.bitmovin.player.core.media.MediaClock get() {
        return provideMediaClock();
    }

    public static abstract class MediaClockHolder {

        /**
         * Initialized once with the holder class, so create() always returns this object, while
         * each get() still calls the module anew.
         */
        private static final MediaClockFactory INSTANCE = new MediaClockFactory();

        public static MediaClockFactory getInstance() {
            return INSTANCE;
        }
    }
}
