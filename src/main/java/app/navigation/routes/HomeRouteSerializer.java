/*
 * Returns the StartSectionSerializer singleton as a KSerializer on each call.
 */
package app.navigation.routes;

import kotlinx.serialization.KSerializer;

public final class HomeRouteSerializer {

    public final KSerializer serializer() {
        return StartSectionSerializer.INSTANCE;
    }
}
