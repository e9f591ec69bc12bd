// Stand-in for Tink's Registry (key managers and primitive wrappers) under a made-up name.
package ads;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KeyManagerRegistry {
    /** The registered wrappers by the primitive class they hand out. */
    public static final ConcurrentHashMap managers = new ConcurrentHashMap();

    private KeyManagerRegistry() {
    }

    /** The registered key managers and key-type managers, in order. */
    public static final List<Object> keyManagers = new CopyOnWriteArrayList<>();

    public static void register(FirstKeyManager manager) throws GeneralSecurityException {
        // This appends without checks, unlike Tink, which rejects a second, different manager for
        // the same key type.
        keyManagers.add(manager);
    }

    public static void registerFactory(KeyManagerFactory factory) throws GeneralSecurityException {
        keyManagers.add(factory);
    }

    public static void registerWrapper(KeyManager wrapper) {
        managers.put(wrapper.getResponseClass(), wrapper);
    }
}
