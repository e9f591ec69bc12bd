/*
 * Holds each destination's NamedNavArguments: Home's three lists are empty, and the video, profile
 * and section routes derive theirs from their serializers' descriptors through argumentsOf.
 */
package routes

import androidx.navigation.NamedNavArgument
import app.navigation.routes.AppProfileSerializer
import app.navigation.routes.AppSectionSerializer
import app.navigation.routes.AppVideoSerializer
import kotlinx.serialization.KSerializer

/** The navigation arguments each destination of the app graph declares. */
object RouteArguments {
    // Home is a singleton route: it takes no arguments.
    val homePathArguments: List<NamedNavArgument> = emptyList()
    val homeSharedArguments: List<NamedNavArgument> = emptyList()
    val homeQueryArguments: List<NamedNavArgument> = emptyList()

    val animatedRouteArguments: List<NamedNavArgument> = argumentsOf(AppVideoSerializer)
    val argumentRouteArguments: List<NamedNavArgument> = argumentsOf(AppProfileSerializer)
    val listRouteArguments: List<NamedNavArgument> = argumentsOf(AppSectionSerializer)

    // As with type-safe routes, a route's arguments are its serializer's elements, each with its
    // element descriptor.
    private fun argumentsOf(serializer: KSerializer<*>): List<NamedNavArgument> {
        val descriptor = serializer.descriptor
        // List(n) calls the lambda with indices 0 until elementsCount, so a route class with two
        // serialized properties yields two arguments in the serializer's element order, and a
        // route with no properties yields an empty list.
        return List(descriptor.elementsCount) { NamedNavArgument(descriptor.getElementName(it), descriptor.getElementDescriptor(it)) }
    }
}
