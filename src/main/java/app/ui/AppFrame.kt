package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import configstore.ConfigStore
import app.ui.compose.AppColors
import app.ui.compose.LocalContentColor

/**
 * Outermost frame of the app's screens: provides the color scheme (the default one when colors
 * is null) to everything inside. The start-up services come along so that they exist once the
 * frame shows.
 */
@Composable
fun AppFrame(colors: AppColors?, systemEvents: ConfigStore, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides (colors ?: AppColors.Default)) {
        content()
    }
}
