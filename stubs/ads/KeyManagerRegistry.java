// Stand-in for Tink's Registry (primitive wrappers) under a made-up name.
package ads;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyManagerRegistry {
    /** The registered wrappers by the primitive class they hand out. */
    public static final ConcurrentHashMap managers = new ConcurrentHashMap();

    private KeyManagerRegistry() {
    }

    public static void registerWrapper(KeyManager wrapper) {
        managers.put(wrapper.getResponseClass(), wrapper);
    }
}
