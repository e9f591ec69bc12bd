// Stand-in for navigation-compose: NavHost shows the content of the back stack's top entry.
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickAction
import androidx.navigation.DestinationBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import kotlin.reflect.KClass

class ComposeNavigator : Navigator<NavDestination>()

class DialogNavigator : Navigator<NavDestination>()

/** The navigator of nested graphs; it finds the navigators of their destinations in the provider. */
class ComposeNavGraphNavigator(val navigatorProvider: NavigatorProvider) : Navigator<NavDestination>()

class ComposeNavigatorDestinationBuilder(
    val navigator: ComposeNavigator,
    val route: KClass<*>,
    val typeMap: Map<kotlin.reflect.KType, Any>,
    val content: Any,
) : DestinationBuilder {
    constructor(navigator: ComposeNavigator, route: KClass<*>, content: Any) : this(navigator, route, emptyMap(), content)

    /**
     * The four transitions are kept but never read: NavHost here swaps to the top entry's content
     * at once, without the animations navigation-compose plays between entries.
     */
    var enterTransition: Any? = null
    var exitTransition: Any? = null
    var popEnterTransition: Any? = null
    var popExitTransition: Any? = null
    val deepLinks = ArrayList<NavDeepLink>()
    val arguments = ArrayList<Any?>()

    fun deepLink(navDeepLink: NavDeepLink) {
        deepLinks.add(navDeepLink)
    }

    fun argument(argument: Any?) {
        arguments.add(argument)
    }

    override fun build() = NavDestination(route, content, deepLinks.toList())

    // The obfuscated names: b adds an argument, i to l are the four transitions.
    fun b(argument: Any?) = argument(argument)
    var i: Any? by ::enterTransition
    var j: Any? by ::exitTransition
    var k: Any? by ::popEnterTransition
    var l: Any? by ::popExitTransition
}

inline fun <reified T : Any> NavGraphBuilder.composable(
    noinline content: AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    destination(ComposeNavigatorDestinationBuilder(provider.getNavigator(ComposeNavigator::class), T::class, content))
}

fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController =
    remember {
        NavHostController().apply {
            navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }.apply { navigators.forEach { navigatorProvider.addNavigator(it) } }

fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> {
    val controller = this
    return object : State<NavBackStackEntry?> {
        override val value: NavBackStackEntry? get() = controller.currentBackStackEntry
    }
}

fun NavHost(
    navController: NavHostController,
    startDestination: Any,
    modifier: Modifier = Modifier,
    builder: NavGraphBuilder.() -> Any?,
) {
    // A fresh provider, so navigators added to the controller's own provider, such as by
    // rememberNavController, are not seen by the builder; navigation-compose builds the graph with
    // navController.navigatorProvider.
    val provider = NavigatorProvider().apply {
        addNavigator(ComposeNavigator())
        addNavigator(DialogNavigator())
    }
    val graph = NavGraphBuilder(provider).apply { builder() }
    navController.setGraph(graph.build(), startDestination)
    NavController.hosting?.let { (parent, parentEntry) -> parent.adopt(navController, parentEntry) }
    val entry = navController.currentBackStackEntry ?: return
    val outer = NavController.hosting
    NavController.hosting = navController to entry
    try {
        Composer.current.element(modifier.clickAction) {
            @Suppress("UNCHECKED_CAST")
            when (val content = entry.destination.content) {
                is ComposableLambda -> content(AnimatedContentScopeInstance, entry, Composer.current, 0)
                else -> (content as AnimatedContentScope.(NavBackStackEntry) -> Unit)(AnimatedContentScopeInstance, entry)
            }
        }
    } finally {
        NavController.hosting = outer
    }
}
