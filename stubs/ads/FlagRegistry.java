// Stand-in for the ads SDK's flag registry under a made-up name; no flag is set until the app sets one.
package ads;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagRegistry {
    /** The Base64 keyset the flags carry, if any. */
    public static final AtomicReference<String> keysetFlag = new AtomicReference<>();

    private FlagRegistry() {
    }
}
