/*
 * Derives two composition locals from one color scheme and provides both to the screen content.
 * The kids local receives only the surface color, wrapped in a color set.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import configstore.ConfigStore
import app.ui.compose.AppColors
import app.ui.compose.LocalContentColor

/**
 * Outermost frame of the app's screens: provides the color scheme (the default one when colors
 * is null), and its surface as the kids colors, to everything inside. The start-up services come along so that they exist once the
 * frame shows.
 */
@Composable
fun AppFrame(colors: AppColors?, systemEvents: ConfigStore, content: @Composable () -> Unit) {
    // A null colors argument falls back to AppColors.Default, so callers can omit a scheme.
    val scheme = colors ?: AppColors.Default
    // The kids components read their surface colors from the kids color local.
    CompositionLocalProvider(LocalContentColor provides scheme, Z3.i_2.a provides Z3.h_2(Z3.ColorSet(scheme.surface))) {
        content()
    }
}
