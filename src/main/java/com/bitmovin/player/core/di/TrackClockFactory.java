/*
 * Hands out the MediaClock from ClockModule.INSTANCE.provideTrackClock through one shared factory
 * that takes no inputs.
 */
package com.bitmovin.player.core.di;

public final class TrackClockFactory implements factories.Provider {

    public static TrackClockFactory create() {
        return TrackClockHolder.getInstance();
    }

    public static com.bitmovin.player.core.media.MediaClock provideTrackClock() {
        com.bitmovin.player.core.media.MediaClock trackClock = ClockModule.INSTANCE.provideTrackClock();
        // Whether repeated get() calls yield the same clock depends on ClockModule, because this
        // class stores no result.
        checks.NullChecks.checkNotNull(trackClock);
        return trackClock;
    }

    @Override
    public com.bitmovin.player.core.media.MediaClock get() {
        return provideTrackClock();
    }

    public static abstract class TrackClockHolder {

        /**
         * Built once with TrackClockHolder, so create() always returns it.
         */
        private static final TrackClockFactory INSTANCE = new TrackClockFactory();

        public static TrackClockFactory getInstance() {
            return INSTANCE;
        }
    }
}
