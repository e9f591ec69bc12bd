package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.di2.AppModuleInit
import app.ui.compose.AppColors
import app.ui.compose.LocalContentColor

/**
 * Outermost frame of the app's screens: provides the color scheme (the default one when colors
 * is null) to everything inside.
 */
@Composable
fun AppFrame(colors: AppColors?, systemEvents: AppModuleInit, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides (colors ?: AppColors.Default)) {
        content()
    }
}
