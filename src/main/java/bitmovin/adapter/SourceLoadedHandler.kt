/*
 * Clears the adapter's sourceLoading flag when a source finishes loading, after an optional debug
 * log. The flag is set to false unconditionally, so repeated loaded events leave it false.
 */
package bitmovin.adapter

import android.util.Log
import app.util.LogLevel
import app.util.Shared
import com.bitmovin.player.api.event.SourceEvent

class SourceLoadedHandler(private val adapter: BitmovinPlayerAdapter) : (SourceEvent.Loaded) -> Unit {
    override fun invoke(e: SourceEvent.Loaded) {
        if (Shared.Logging.level == LogLevel.DEBUG) {
            Log.d(TAG, "On Source Loaded")
        }
        adapter.sourceLoading = false
    }

    companion object {
        private const val TAG: String = "BitmovinPlayerAdapter"
    }
}
