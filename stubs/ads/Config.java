// Stand-in for Tink's FIPS-mode switch under a made-up name; the FIPS-only mode is off unless set.
package ads;

public final class Config {
    /** Whether only the base key types may be registered. */
    public static volatile boolean legacyOnly;

    private Config() {
    }

    public static boolean isLegacy() {
        return legacyOnly;
    }
}
