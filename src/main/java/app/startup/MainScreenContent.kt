/*
 * Chooses a composition step by index: index 1 injects a ConfigStore and wraps index 0 in an
 * AppFrame, and index 0 composes App with the navigator, so callers start at 1 to get the framed
 * app. Any other index shows or hides the system bars from a remembered fullscreen flag and hosts
 * the navigation graph. The graph's builder from AppScreenCallback receives that flag, so
 * destinations can switch fullscreen on and off.
 */
package app.startup

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.NavHost
import app.di2.AppNavigator
import app.di2.App
import app.di2.AppScreenCallback
import configstore.ConfigStore
import app.navigation.LocalNavigationCoordinator
import app.navigation.routes.Home
import app.ui.AppFrame
import app.util.bindNavController
import io.sentry.compose.SentryModifier.sentryTag
import org.koin.compose.koinInject
import timber.log.Timber

class MainScreenContent(
    private val holder: AppNavigator,
    private val index: Int,
) {
    @Composable
    operator fun invoke() {
        when (index) {
             0 -> {
                    App(holder)
                }
            1 -> {
                val systemEvents: ConfigStore = koinInject()
                AppFrame(null, systemEvents) {
                    MainScreenContent(holder, 0)()
                }
            }


                 else -> {

                    val appNavigationCoordinator = LocalNavigationCoordinator.current
                    val context = LocalContext.current
                    // This flag is read during composition below, so when a destination changes
                    // it, this branch recomposes and applies the bar visibility again.
                    val fullscreen = remember { mutableStateOf(false) }

                    // Throws if the current context is not an Activity.
                    val window = (LocalContext.current as Activity).window

                        // Determine whether to hide or show system bars
                        if (fullscreen.value) {
                            Timber.d( "Hiding system ui for fullscreen")
                            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
                            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                            // Hidden bars reappear briefly on a swipe from the screen edge instead
                            // of staying shown.
                            windowInsetsController.systemBarsBehavior =
                                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        } else {
                            // Decor fitting is turned off only here, which lets content draw
                            // behind the visible bars, so layouts must pad themselves using
                            // insets.
                            Timber.d( "Show system UI")
                            // Show system bars
                            WindowCompat.setDecorFitsSystemWindows(window,  false)
                            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
                            windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
                        }


                    bindNavController(holder.navController)
                    NavHost(
                        navController = holder.navController,
                        startDestination = Home.INSTANCE,
                        modifier = Modifier.sentryTag("App"),
                        builder = remember(holder.navController, context, appNavigationCoordinator) {
                            AppScreenCallback(   appNavigationCoordinator = appNavigationCoordinator, navController = holder.navController, context = context, fullscreen = fullscreen)
                        },
                    )
                }
            }
    }

}
