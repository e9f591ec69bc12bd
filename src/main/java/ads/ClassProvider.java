/*
 * Reports EmptyMarker as both the request and the response class; the static block fetches a
 * logger without keeping it.
 */
package ads;

import java.util.logging.Logger;

public final class ClassProvider implements KeyManager {
    static {
        Logger.getLogger(ClassProvider.class.getName());
    }

    @Override
    public final Class getRequestClass() {
        return EmptyMarker.class;
    }

    @Override
    public final Class getResponseClass() {
        return EmptyMarker.class;
    }
}
