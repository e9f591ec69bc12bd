/*
 * Returns the AppProfileSerializer singleton as a KSerializer on each call.
 */
package app.navigation.routes;

import kotlinx.serialization.KSerializer;

public final class SectionRouteSerializer {

    public final KSerializer serializer() {
        return AppProfileSerializer.INSTANCE;
    }
}
