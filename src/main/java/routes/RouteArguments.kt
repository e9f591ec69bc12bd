package routes

import androidx.navigation.NamedNavArgument

/** The navigation arguments each destination of the app graph declares. */
object RouteArguments {
    // Home is a singleton route: it takes no arguments.
    val homePathArguments: List<NamedNavArgument> = emptyList()
    val homeSharedArguments: List<NamedNavArgument> = emptyList()
    val homeQueryArguments: List<NamedNavArgument> = emptyList()
}
