/*
 * Returns the StartProfileSerializer singleton as a KSerializer on each call.
 */
package app.navigation.routes;

import kotlinx.serialization.KSerializer;

public final class ContactRouteSerializer {

    public final KSerializer serializer() {
        return StartProfileSerializer.INSTANCE;
    }
}
