/*
 * Process-wide singleton, created when the class loads, that holds one event clock, one hint
 * buffer constructed with 24, and one event buffer.
 */
package ads;

public final class Defaults {
    public static final Defaults instance = new Defaults();
    public final EventClock clock;
    public final io.sentry.hints.i_2 buffer;
    public final EventBuffer cache;

    public Defaults() {
        EventClock eventClock = new EventClock();
        io.sentry.hints.i_2 hintBuffer = new io.sentry.hints.i_2(24);
        EventBuffer eventBuffer = new EventBuffer();
        this.clock = eventClock;
        this.buffer = hintBuffer;
        this.cache = eventBuffer;
    }
}
