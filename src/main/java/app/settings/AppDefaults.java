package app.settings;

import org.koin.core.module.Module;

import spec.ConfigLambda;

public abstract class AppDefaults {

    /**
     * Assigned once in the static block below; every caller shares this one store.
     */
    public static final Module defaults;

    static {
        // the store is filled by the configuration callback before it is published
        ConfigLambda configure = new ConfigLambda(15);
        Module store = new Module(false);
        configure.invoke(store);
        defaults = store;
    }
}
