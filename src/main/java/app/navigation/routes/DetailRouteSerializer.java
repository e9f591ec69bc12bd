/*
 * Returns the MyContentProfileSerializer singleton as a KSerializer on each call.
 */
package app.navigation.routes;

import kotlinx.serialization.KSerializer;

public final class DetailRouteSerializer {

    public final KSerializer serializer() {
        return MyContentProfileSerializer.INSTANCE;
    }
}
