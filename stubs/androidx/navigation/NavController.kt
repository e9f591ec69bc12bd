// Stand-in for Jetpack Navigation's controller: a real back stack of type-safe routes, matched by class.
package androidx.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KClass

class NavDestination(val routeClass: KClass<*>, val content: Any, val deepLinks: List<NavDeepLink> = emptyList()) {
    companion object {
        fun <T : Any> NavDestination.hasRoute(route: KClass<T>): Boolean = routeClass == route
    }
}

/** The content of a destination that no graph registered: it shows nothing. */
val EmptyDestinationContent: Any = { _: Any?, _: NavBackStackEntry -> }

class NavGraph(val startDestinationId: Int)

class NavBackStackEntry(val destination: NavDestination, val route: Any)

@Suppress("UNCHECKED_CAST")
inline fun <reified T> NavBackStackEntry.toRoute(): T = route as T

open class NavController {
    val navigatorProvider = NavigatorProvider()

    /** Whether the system back press goes to this controller; the host reads it. */
    var handlesBackPress: Boolean = true
        private set

    fun enableOnBackPressed(enabled: Boolean) {
        handlesBackPress = enabled
    }

    private val destinations = LinkedHashMap<KClass<*>, NavDestination>()
    private var startRoute: Any? = null

    // A state, so every change of the back stack runs the content again.
    private val stack: MutableState<List<NavBackStackEntry>> = mutableStateOf(emptyList())

    val currentBackStackEntry: NavBackStackEntry? get() = stack.value.lastOrNull()

    val backStack: List<NavBackStackEntry> get() = stack.value

    /** Takes the destinations a NavHost built; the first time, the start route opens. */
    fun setGraph(graph: List<NavDestination>, startDestination: Any) {
        destinations.clear()
        graph.forEach { destinations[it.routeClass] = it }
        startRoute = startDestination
        if (stack.value.isEmpty()) stack.value = listOf(entryFor(startDestination))
        openPendingLink()
    }

    // A link waits here until the graph is set, or until a nested host is offered it.
    private var pendingLink: String? = null

    // The controllers of hosts shown inside this one's destinations, with the entry holding each.
    private val nested = ArrayList<Pair<NavController, NavBackStackEntry>>()

    /** Opens the destination whose deep link matches the intent's uri, built with the link's arguments. */
    fun handleDeepLink(intent: android.content.Intent?): Boolean {
        pendingLink = intent?.data?.toString() ?: return false
        return openPendingLink()
    }

    private fun openPendingLink(): Boolean {
        val link = pendingLink ?: return false
        if (destinations.isEmpty()) return false
        for (destination in destinations.values) {
            val arguments = destination.deepLinks.firstNotNullOfOrNull { it.argumentsOf(link) } ?: continue
            pendingLink = null
            navigate(routeOf(destination.routeClass, arguments))
            return true
        }
        // Else a nested host's destination may take it: back to the entry showing that host.
        for ((controller, entry) in nested.asReversed()) {
            if (entry !in stack.value || !controller.open(link)) continue
            pendingLink = null
            stack.value = stack.value.subList(0, stack.value.indexOf(entry) + 1)
            return true
        }
        return false
    }

    private fun open(link: String): Boolean {
        pendingLink = link
        return openPendingLink().also { if (!it) pendingLink = null }
    }

    /** A host shown in [entry] of this one; a link none of this graph's destinations took is offered to it. */
    fun adopt(controller: NavController, entry: NavBackStackEntry) {
        nested.removeAll { it.first === controller }
        nested.add(controller to entry)
        val link = pendingLink ?: return
        pendingLink = null
        controller.open(link)
    }

    private fun entryFor(route: Any): NavBackStackEntry {
        // A route without a registered destination gets an empty one, so a host whose graph is
        // still being filled shows its frame instead of failing.
        val destination = destinations[route::class] ?: NavDestination(route::class, EmptyDestinationContent)
        return NavBackStackEntry(destination, route)
    }

    fun navigate(route: Any, navOptions: NavOptions? = null) {
        // restoreState is never read, so no saved back stack comes back, unlike Navigation.
        var entries = stack.value
        navOptions?.popUpTo?.let { target ->
            val targetClass = if (target == NavOptionsBuilder.START) startRoute?.let { it::class } else target as? KClass<*> ?: target::class
            val index = entries.indexOfLast { it.destination.routeClass == targetClass }
            if (index >= 0) entries = entries.subList(0, if (navOptions.popUpToInclusive) index else index + 1)
        }
        val top = entries.lastOrNull()
        // Only an equal route on top is kept as it is; Navigation's single top matches the
        // destination alone and hands the top entry the new arguments, so here a route of the same
        // class with other values is pushed as a new entry.
        if (navOptions?.launchSingleTop == true && top != null && top.route == route) {
            stack.value = entries
            return
        }
        stack.value = entries + entryFor(route)
    }

    fun navigate(route: Any, builder: NavOptionsBuilder.() -> Unit) = navigate(route, navOptions(builder))

    fun popBackStack(): Boolean {
        val entries = stack.value
        if (entries.isEmpty()) return false
        stack.value = entries.dropLast(1)
        return true
    }

    /** The graph the host set; its start destination is the start route's. */
    val graph: NavGraph get() = NavGraph(startRoute?.let { it::class }?.let(::destinationId) ?: 0)

    /** Pops down to the newest entry of destination [destinationId], that one too if [inclusive]; false if none. */
    fun popBackStack(destinationId: Int, inclusive: Boolean, saveState: Boolean = false): Boolean {
        // saveState is ignored; Navigation keeps the popped entries' state for a later navigate
        // with restoreState.
        val entries = stack.value
        val index = entries.indexOfLast { destinationId(it.destination.routeClass) == destinationId }
        if (index < 0) return false
        stack.value = entries.subList(0, if (inclusive) index else index + 1)
        return true
    }

    // A destination's id: its route class stands for it here.
    private fun destinationId(routeClass: KClass<*>): Int = routeClass.qualifiedName.hashCode()

    companion object {
        /** The controller whose entry's content is running, with that entry; nested hosts report to it. */
        var hosting: Pair<NavController, NavBackStackEntry>? = null
    }
}

open class NavHostController() : NavController() {
    constructor(context: android.content.Context) : this()

    /** handleDeepLink under its obfuscated name (the picture-in-picture activity's new intents). */
    fun m(intent: android.content.Intent?): Boolean = handleDeepLink(intent)
}
