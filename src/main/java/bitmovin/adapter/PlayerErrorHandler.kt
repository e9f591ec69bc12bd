/*
 * Converts player errors through the adapter's error mapper and reports the mapped result to the
 * adapter. When logging is set to DEBUG, a debug line is written first.
 */
package bitmovin.adapter

import android.util.Log
import app.util.LogLevel
import app.util.Shared
import com.bitmovin.player.api.event.PlayerEvent

class PlayerErrorHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.Error) -> Unit {
    override fun invoke(e: PlayerEvent.Error) {
        if (Shared.Logging.level == LogLevel.DEBUG) {
            Log.d(TAG, "onPlayerError")
        }
        adapter.reportError(adapter.errorMapper.map(e))
    }

    companion object {
        private const val TAG: String = "BitmovinPlayerAdapter"
    }
}
