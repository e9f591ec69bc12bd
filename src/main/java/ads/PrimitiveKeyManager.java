/*
 * Binds an InternalKeyManager to a primitive class, which is checked once at construction.
 */
package ads;

import crypto.InternalKeyManager;
import java.util.Map;
import util.ListHashing;

public final class PrimitiveKeyManager {
    public final InternalKeyManager keyManager;

    public PrimitiveKeyManager(InternalKeyManager internalKeyManager, Class primitive) {
        // The primitive is accepted only if it is a key of the manager's keyMap or is Void.
        // Otherwise the IllegalArgumentException names both the manager and the class.
        if (!((Map) internalKeyManager.keyMap).keySet().contains(primitive) && !Void.class.equals(primitive)) {
            throw new IllegalArgumentException(ListHashing.join("Given internalKeyMananger ", internalKeyManager.toString(), " does not support primitive class ", primitive.getName()));
        }
        this.keyManager = internalKeyManager;
    }
}
