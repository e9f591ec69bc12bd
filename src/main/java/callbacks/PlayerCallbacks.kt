/*
 * Callbacks for closing the player and for receiving the seek bar's rectangle on the screen.
 */
package callbacks

import android.graphics.Rect

/** What the web player's script asks of the player: close it, or place the seek bar. */
interface PlayerCallbacks {
    fun onClose()

    fun setSeekbarRect(rect: Rect)
}
