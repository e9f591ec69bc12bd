/*
 * Returns the DiscoverScreenSerializer singleton as a KSerializer on each call.
 */
package app.navigation.routes;

import kotlinx.serialization.KSerializer;

public final class ImprintRouteSerializer {

    public final KSerializer serializer() {
        return DiscoverScreenSerializer.INSTANCE;
    }
}
