/*
 * Wraps one EventBuffer in a final field set only at construction.
 */
package ads;

public final class Holder {
    public final EventBuffer source;

    public Holder(EventBuffer eventBuffer) {
        this.source = eventBuffer;
    }
}
