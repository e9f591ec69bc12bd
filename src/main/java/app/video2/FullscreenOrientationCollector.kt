/*
 * Handles each orientation value from the fullscreen sync flow by either holding it back or
 * applying it to the activity and switching player fullscreen. requestedOrientation acts as a
 * lock: while it is set, only a value whose normalized form matches the lock's gets through. A
 * player-triggered change sets the lock to the value it applies, so the device must then be turned
 * to match before anything else is applied. A sensor-driven change instead maps the three
 * landscape flags to fullscreen and every other value to leaving fullscreen.
 */
package app.video2

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import androidx.compose.runtime.MutableState
import app.taldelor.TaldeLorPlayerView
import app.util.findComponentActivity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FullscreenOrientationCollector(
    private val context: Context,
    private val taldeLorPlayerView: TaldeLorPlayerView,
    private val pendingOrientation: MutableState<Int?>,
    private val requestedOrientation: MutableState<Int?>,
    private val isPlayerTriggered: MutableState<Boolean>,
    private val isFullscreen: MutableState<Boolean>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        Timber.d("Orientation flag changed: $value")
        // This clears the pending value, and the upstream filterNotNull keeps the null written
        // here from coming back as a new value.
        pendingOrientation.value = null
        val userIsInCorrectOrientation =
            normalizeOrientation(value) ==
                normalizeOrientation(requestedOrientation.value)

        // While the lock is set and the normalized values differ, nothing is applied and the lock
        // stays.
        if (requestedOrientation.value != null &&
            !userIsInCorrectOrientation
        ) {
            Timber.d("Device not in correct orientation yet. Blocking orientation change.")
        } else {
            Timber.d(
                "User turned device to correct orientation. Allowing all orientations again",
            )
            requestedOrientation.value = null
            findComponentActivity(context).requestedOrientation = value

            if (isPlayerTriggered.value) {
                Timber.d("Rotation change was player triggered.")
                // Storing the applied value as the lock means later sensor values are blocked
                // until the device matches it.
                requestedOrientation.value = value
                isPlayerTriggered.value = false
            } else {
                if (value == SCREEN_ORIENTATION_LANDSCAPE ||
                    value == SCREEN_ORIENTATION_REVERSE_LANDSCAPE ||
                    value == SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                ) {
                    Timber.d("Enter fullscreen")
                    isFullscreen.value = true
                    taldeLorPlayerView.playerView?.enterFullscreen()
                } else {
                    Timber.d("Exit fullscreen")
                    isFullscreen.value = false
                    taldeLorPlayerView.playerView?.exitFullscreen()
                }
            }
        }
    }
}
