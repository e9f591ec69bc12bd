/*
 * Concrete EventModel type that passes its key and two lists unchanged to the base.
 */
package app.events2;

import java.util.List;

public final class CrashEvent extends EventModel {
    public CrashEvent(String key, List clickPings, List impressionPings) {
        super(key, clickPings, impressionPings);
    }
}
