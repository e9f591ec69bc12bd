/*
 * Builds one shared SpacingValues from a provider lambda when the class loads and exposes it as a
 * static default.
 */
package app.ui.compose;

import app.locals.SpacingValues;
import spec.ProviderLambda;

public abstract class OrfDefaults {

    public static final SpacingValues defaultSpacing;

    static {
        ProviderLambda providerObject = new ProviderLambda(7);
        defaultSpacing = new SpacingValues(providerObject);
    }
}
