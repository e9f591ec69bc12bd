/*
 * Serves the MediaClock from ClockModule.INSTANCE.provideSessionClock through a single shared
 * factory; MediaClockFactory and TrackClockFactory do the same with other ClockModule methods.
 */
package com.bitmovin.player.core.di;

public final class SessionClockFactory implements factories.Provider {

    public static SessionClockFactory create() {
        return SessionClockHolder.getInstance();
    }

    public static com.bitmovin.player.core.media.MediaClock provideSessionClock() {
        com.bitmovin.player.core.media.MediaClock sessionClock = ClockModule.INSTANCE.provideSessionClock();
        checks.NullChecks.checkNotNull(sessionClock);
        return sessionClock;
    }

    @Override
    public com.bitmovin.player.core.media.MediaClock get() {
        return provideSessionClock();
    }

    public static abstract class SessionClockHolder {

        /**
         * Created once with SessionClockHolder, so create() always yields this object, while get()
         * queries the module on each call.
         */
        private static final SessionClockFactory INSTANCE = new SessionClockFactory();

        public static SessionClockFactory getInstance() {
            return INSTANCE;
        }
    }
}
