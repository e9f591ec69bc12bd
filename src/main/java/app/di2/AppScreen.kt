/*
 * Draws the root composable, filling it with the current content color's background and placing
 * the main screen content inside.
 */
package app.di2

import androidx.compose.runtime.Composable
import app.startup.MainScreenContent
import app.ui.compose.LocalContentColor
import P.z0_2

/**
 * Main compose screen for the application.
 */
@Composable
fun App(appNavigator: AppNavigator) {
    z0_2.a(
        color = LocalContentColor.current.background,
        content = MainScreenContent(appNavigator, 2))
}
