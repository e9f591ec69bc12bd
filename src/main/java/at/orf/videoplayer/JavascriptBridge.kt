package at.orf.videoplayer

import android.webkit.JavascriptInterface
import app.taldelor.TaldeLorPlayerView
import app.taldelor.VideoPlayerListener

/** What the player UI's page may call: its close button reaches [listener]. [view] is the player it belongs to. */
class JavascriptBridge(private val listener: VideoPlayerListener, val view: TaldeLorPlayerView) {

    /**
     * Only methods with this annotation can be called from the page's JavaScript.
     */
    @JavascriptInterface
    fun player_close(data: String): String? {
        listener.onClose()
        // The page gets no answer.
        return null
    }
}
