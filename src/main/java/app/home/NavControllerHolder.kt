/*
 * Wraps a NavHostController so that composables can share one reference.
 */
package app.home

import androidx.navigation.NavHostController

class NavControllerHolder(val navController: NavHostController)
