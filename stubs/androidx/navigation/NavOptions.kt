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
        // Only inclusive is read; saveState is dropped, where Navigation saves the popped entries'
        // state for a later restoreState.
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }

    internal fun build() = NavOptions(launchSingleTop, restoreState, popUpTo, inclusive)

    // The obfuscated fields: b launchSingleTop, d the popUpTo destination id (-1 for none; routes
    // are matched by class here), e inclusive, f the popUpTo route object.
    var b: Boolean by ::launchSingleTop
    var d: Int = -1
    var e: Boolean by ::inclusive
    var f: Any?
        get() = popUpTo
        set(value) {
            popUpTo = value
        }

    companion object {
        internal val START = Any()
    }
}

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = NavOptionsBuilder().apply(optionsBuilder).build()
