/*
 * Maps raw device angles to ImageRotation or Locked values and reports each change once. For
 * example, 10° and 350° give ImageRotation, 270° gives Locked(false) and 90° gives Locked(true).
 * Angles in the gaps, such as 40°, give null and change nothing, and a repeat of the last value
 * triggers no callback.
 */
package app.video2

import android.annotation.SuppressLint
import android.content.Context
import android.view.OrientationEventListener

class OrientationListener(
    context: Context,
    private val orientationCallback: (Any) -> Unit,
) : OrientationEventListener(context) {

    private var lastOrientation: Any? = null

    @SuppressLint("SwitchIntDef")
    override fun onOrientationChanged(it: Int) {
        val orientationCallback: (Any) -> Unit = orientationCallback
        when {
            it in (0..25) ||
                it in (334..359) ->
                ImageRotation

            it in (245..295) ->
                Locked(isReversed = false)

            it in (65..115) ->
                Locked(isReversed = true)

            else -> null
        }?.also { newOrientation ->
            if (lastOrientation != newOrientation) {
                orientationCallback(newOrientation)
                lastOrientation = newOrientation
            }
        }
    }
}
