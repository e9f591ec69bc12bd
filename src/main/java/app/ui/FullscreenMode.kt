package app.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * True in landscape, where the player fills the screen (see ComposeHelpers.modifierForOrientation)
 * and the home screen drops its bottom bar.
 */
@Composable
fun isFullscreenMode(): Boolean =
    LocalContext.current.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
