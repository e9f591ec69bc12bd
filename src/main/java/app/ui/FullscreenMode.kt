package app.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * True while the system bars are hidden, as MainScreenContent does for fullscreen playback. A
 * window that reports no insets yet counts as not fullscreen.
 */
@Composable
fun isFullscreenMode(): Boolean {
    val decorView = (LocalContext.current as? Activity)?.window?.decorView ?: return false
    val insets = ViewCompat.getRootWindowInsets(decorView) ?: return false
    return !insets.isVisible(WindowInsetsCompat.Type.systemBars())
}
