/*
 * Returns the DiscoverProfileSerializer singleton as a KSerializer on each call.
 */
package app.navigation.routes;

import kotlinx.serialization.KSerializer;

public final class LiveRouteSerializer {

    public final KSerializer serializer() {
        return DiscoverProfileSerializer.INSTANCE;
    }
}
