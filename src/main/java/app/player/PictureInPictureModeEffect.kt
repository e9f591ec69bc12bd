/*
 * Subscribes a composable to the activity's picture-in-picture changes for as long as the
 * composable stays in composition.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import app.util.findActivity

/** Tells [onChange] each time the hosting activity enters or leaves picture-in-picture. */
@Composable
fun PictureInPictureModeEffect(onChange: (PictureInPictureModeChangedInfo) -> Unit) {
    val activity = LocalContext.current.findActivity()
    // rememberUpdatedState lets the listener call the newest onChange without being registered
    // again on each recomposition.
    val current = rememberUpdatedState(onChange)
    // The effect is keyed on the activity, so if the activity changes, the listener moves to the
    // new one.
    DisposableEffect(activity) {
        val listener = Consumer<PictureInPictureModeChangedInfo> { current.value(it) }
        activity.addOnPictureInPictureModeChangedListener(listener)
        // Removing the same listener instance on dispose stops the callbacks once the composable
        // leaves composition.
        onDispose { activity.removeOnPictureInPictureModeChangedListener(listener) }
    }
}
