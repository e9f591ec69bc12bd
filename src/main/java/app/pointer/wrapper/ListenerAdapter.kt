/*
 * Routes a single consumer callback by mode. Mode 0 passes an Intent to the target's m, and mode 1
 * stores the picture-in-picture flag in a MutableState. Any other mode logs the change and
 * forwards the flag and the new configuration to the player view's playerView, if there is one;
 * each mode casts its target and value and fails on a mismatch.
 */
package app.pointer.wrapper

import androidx.compose.runtime.MutableState
import android.content.Intent
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import app.taldelor.TaldeLorPlayerView as VideoPlayerView
import i3.H_2
import timber.log.Timber

class ListenerAdapter(val target : Any, val mode : Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (mode) {
            0 -> (target as H_2).m(value as Intent)
            1 -> (target as MutableState<Boolean>).value = (value as PictureInPictureModeChangedInfo).isInPictureInPictureMode
            else -> {
                Timber.a.b("pIp changed: ${(value as PictureInPictureModeChangedInfo).isInPictureInPictureMode}, new config: ${value.newConfig}")
                (target as VideoPlayerView).playerView?.onPictureInPictureModeChanged(
                    value.isInPictureInPictureMode,
                    value.newConfig,
                )
            }
        }

    }
}
