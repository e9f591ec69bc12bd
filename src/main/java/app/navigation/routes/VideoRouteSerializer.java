/*
 * Returns the AppSectionSerializer singleton as a KSerializer on each call.
 */
package app.navigation.routes;

import kotlinx.serialization.KSerializer;

public final class VideoRouteSerializer {

    public final KSerializer serializer() {
        return AppSectionSerializer.INSTANCE;
    }
}
