// Stand-in for Crashlytics' settings provider under its obfuscated name: e() is the current settings, their a the session limits.
package La;

import Va.p_2;

public final class k {
    /** The settings: [a] the session limits. */
    public static final class Settings {
        public final p_2 a;

        Settings(p_2 a) {
            this.a = a;
        }
    }

    /**
     * Fixed here; Crashlytics replaces it after fetching settings.
     */
    private volatile Settings settings;

    public k(p_2 sessionLimits) {
        this.settings = new Settings(sessionLimits);
    }

    public Settings e() {
        return settings;
    }
}
