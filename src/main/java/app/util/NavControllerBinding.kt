/*
 * Holds one process-wide navigation controller slot, and each bindNavController call overwrites
 * it, so outside code navigates with the controller bound last.
 */
package app.util

import androidx.navigation.NavHostController

/** The app's main navigation controller, for code that navigates from outside the composition. */
object NavControllerBinding {
    /**
     * Null until the first bind, so readers must handle null.
     */
    var navController: NavHostController? = null
}

/** Binds the main navigation controller; each composition hands in the one it remembered. */
fun bindNavController(navController: NavHostController) {
    NavControllerBinding.navController = navController
}
