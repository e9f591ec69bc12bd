/*
 * Forwards every MotionEvent it receives to the holder's onTouchEvent, read at call time, whatever
 * the mode.
 */
package app.pointer.hover

import android.view.MotionEvent

internal class TouchEventHandler(val holder : TouchHandlerHolder, val mode: Int) : (MotionEvent) -> Unit {

    override operator fun invoke(motionEvent: MotionEvent) {
        when (mode) {
            0 -> {
                holder.onTouchEvent.invoke(motionEvent)
            }
            else -> {
                holder.onTouchEvent.invoke(motionEvent)
            }
        }
    }
}
