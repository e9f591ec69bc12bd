// Stand-in for the ads SDK's signal-collector flags under a made-up name; every feature starts off and no certificate is set.
package ads;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultCache {
    public static final AtomicReference<Object> ENABLED_FLAG = new AtomicReference<>(Boolean.FALSE);
    public static final AtomicReference<Object> CERT_CHECK_FLAG = new AtomicReference<>(Boolean.FALSE);
    /** The Base64 DER of the release and debug signing certificates. */
    public static final AtomicReference<Object> RELEASE_CERT = new AtomicReference<>("");
    public static final AtomicReference<Object> DEBUG_CERT = new AtomicReference<>("");

    /** Whether the forwarder may report, and whether the module cache uses the empty registry. */
    public static final AtomicReference<Object> enabledFlag = new AtomicReference<>(Boolean.FALSE);
    public static final AtomicReference<Object> cacheFlag = new AtomicReference<>(Boolean.FALSE);

    private ResultCache() {
    }
}
