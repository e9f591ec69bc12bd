/*
 * Concrete EventModel type; its constructor forwards the key and both lists to the base unchanged.
 */
package app.events2;

import java.util.List;

public final class SessionEvent extends EventModel {
    public SessionEvent(String key, List clickPings, List impressionPings) {
        super(key, clickPings, impressionPings);
    }
}
