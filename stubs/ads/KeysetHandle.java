// Stand-in for Tink's KeysetHandle under its name in package ads; the SDK's merged class of that name is also its per-package signature cache.
package ads;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class KeysetHandle {
    public final Object keyset;
    private final Map<String, AtomicReference> perPackage;

    public KeysetHandle(KeysetProto keyset) {
        this.keyset = keyset;
        this.perPackage = null;
    }

    /** A cache of at most [capacity] packages, the least recently used dropped first. */
    public KeysetHandle(final int capacity) {
        this.keyset = null;
        this.perPackage = new LinkedHashMap<String, AtomicReference>(capacity, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, AtomicReference> eldest) {
                return size() > capacity;
            }
        };
    }

    /** The cached value slot of one package. */
    public synchronized AtomicReference forPackage(String packageName) {
        AtomicReference slot = perPackage.get(packageName);
        if (slot == null) {
            slot = new AtomicReference();
            perPackage.put(packageName, slot);
        }
        return slot;
    }
}
