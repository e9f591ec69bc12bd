// Stand-in for Jetpack Navigation's graph builder and navigators: destinations are kept by route class.
package androidx.navigation

import kotlin.reflect.KClass

abstract class Navigator<D>

class NavDeepLink(val uriPattern: String?, val action: String? = null, val mimeType: String? = null)

class NavDeepLinkDslBuilder {
    var uriPattern: String? = null
    var action: String? = null
    var mimeType: String? = null

    /**
     * Accepts a builder with no uri, action or mime type; Navigation's build throws
     * IllegalStateException for that.
     */
    fun build() = NavDeepLink(uriPattern, action, mimeType)
}

fun navDeepLink(deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit): NavDeepLink = NavDeepLinkDslBuilder().apply(deepLinkBuilder).build()

class NavigatorProvider {
    private val navigators = HashMap<KClass<*>, Navigator<*>>()

    fun addNavigator(navigator: Navigator<*>) {
        navigators[navigator::class] = navigator
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Navigator<*>> getNavigator(navigatorClass: KClass<T>): T =
        navigators[navigatorClass] as? T ?: throw IllegalStateException("Could not find Navigator with name $navigatorClass")

    /** getNavigator, under its obfuscated name */
    fun <T : Navigator<*>> b(navigatorClass: KClass<T>): T = getNavigator(navigatorClass)
}

operator fun <T : Navigator<*>> NavigatorProvider.get(clazz: KClass<T>): T = getNavigator(clazz)

/** Something that builds one destination when the graph takes it. */
interface DestinationBuilder {
    fun build(): NavDestination
}

open class NavGraphBuilder(val provider: NavigatorProvider) {
    internal val destinations = ArrayList<NavDestination>()

    fun destination(navDestination: DestinationBuilder) {
        destinations.add(navDestination.build())
    }

    fun build(): List<NavDestination> = destinations.toList()

    /** provider, under its obfuscated name */
    val g: NavigatorProvider get() = provider

    /** destination, under its obfuscated name */
    fun e(navDestination: DestinationBuilder) = destination(navDestination)
}
