/*
 * Returns the AppVideoSerializer singleton as a KSerializer on each call.
 */
package app.navigation.routes;

import kotlinx.serialization.KSerializer;

public final class SettingsRouteSerializer {

    public final KSerializer serializer() {
        return AppVideoSerializer.INSTANCE;
    }
}
