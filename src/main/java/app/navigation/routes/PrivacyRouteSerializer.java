/*
 * Returns the HomeDiscoverSerializer singleton as a KSerializer on each call.
 */
package app.navigation.routes;

import kotlinx.serialization.KSerializer;

public final class PrivacyRouteSerializer {

    public final KSerializer serializer() {
        return HomeDiscoverSerializer.INSTANCE;
    }
}
