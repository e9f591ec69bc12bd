package app.settings;

import config.SettingsStore;

import spec.ConfigLambda;

public abstract class AppDefaults {

    /**
     * Assigned once in the static block below; every caller shares this one store.
     */
    public static final SettingsStore defaults;

    static {
        // the store is filled by the configuration callback before it is published
        ConfigLambda configure = new ConfigLambda(15);
        SettingsStore store = new SettingsStore(false);
        configure.invoke(store);
        defaults = store;
    }
}
