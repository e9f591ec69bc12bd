// Stand-in for Tink's key-status check under a made-up name: the stand-in keysets carry no key types.
package support;

import java.util.Iterator;

public final class SerializationHelpers {
    private SerializationHelpers() {
    }

    /** The error for the next key of a keyset whose key type this build does not know. */
    public static IllegalStateException unexpectedKey(Iterator keys) {
        return new IllegalStateException("unsupported key: " + keys.next());
    }
}
