// Stand-in for Jetpack Navigation's navigation options.
package androidx.navigation

import kotlin.reflect.KClass

class NavOptions(val launchSingleTop: Boolean, val restoreState: Boolean, val popUpTo: Any?, val popUpToInclusive: Boolean)

class PopUpToBuilder {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    var restoreState: Boolean = false
    private var popUpTo: Any? = null
    private var inclusive = false

    /** Pops up to the graph's start destination. */
    fun popUpToStart(popUpToBuilder: PopUpToBuilder.() -> Unit = {}) = popUpTo(START, popUpToBuilder)

    fun <T : Any> popUpTo(route: KClass<T>, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) = popUpTo(route as Any, popUpToBuilder)

    private fun popUpTo(target: Any, popUpToBuilder: PopUpToBuilder.() -> Unit) {
        popUpTo = target
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }

    internal fun build() = NavOptions(launchSingleTop, restoreState, popUpTo, inclusive)

    companion object {
        internal val START = Any()
    }
}

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = NavOptionsBuilder().apply(optionsBuilder).build()
