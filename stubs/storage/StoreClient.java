// Stand-in for the Play services Task the ads SDK's store hands out, under a made-up name: it keeps the listeners added to it; no store answers here.
package storage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StoreClient {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    /**
     * Listeners are kept, never run; the executor is ignored.
     */
    public StoreClient listen(Object executor, Object listener) {
        listeners.add(listener);
        return this;
    }

    public StoreClient onComplete(Object executor, Object listener) {
        listeners.add(listener);
        return this;
    }
}
