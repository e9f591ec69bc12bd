/*
 * Lists the home screen's four tabs; the getter builds a new list on every read.
 */
package app.home

import app.navigation.tabs.HeaderPattern

object HomeNavigation {
    /** The bottom bar's tabs in the order they are shown. */
    val defaults: List<HeaderPattern> get() = listOf(firstTab, secondTab, thirdTab, fourthTab)
}
