package app.di2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.routes.TestSettings
import environment.TestSettingsScreen
import app.navigation.NavigationCoordinator
import i3.H_2
import S.W_2

/**
 * Builds the app's navigation graph: AppModuleInit kind 0 registers every destination.
 * fullscreen is handed on so destinations can switch fullscreen on and off. The test settings
 * come after them.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun AppScreenCallback(
    appNavigationCoordinator: NavigationCoordinator,
    navController: H_2,
    context: Context,
    fullscreen: MutableState<Boolean>,
): NavGraphBuilder.() -> Any? = {
    AppModuleInit(appNavigationCoordinator, navController, context, fullscreen as W_2)(this)
    // FilterLambda 6 opens the test settings, which the graph builder does not register.
    composable<TestSettings> { TestSettingsScreen() }
}
