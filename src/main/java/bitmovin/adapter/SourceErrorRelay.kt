/*
 * Maps each source error event with the adapter's errorMapper and hands the result to reportError.
 * At DEBUG logging level, it logs a line before doing so.
 */
package bitmovin.adapter

import android.util.Log
import app.util.LogLevel
import app.util.Shared
import com.bitmovin.player.api.event.SourceEvent

class SourceErrorRelay(private val adapter: BitmovinPlayerAdapter) : (SourceEvent.Error) -> Unit {
    override fun invoke(e: SourceEvent.Error) {
        if (Shared.Logging.level == LogLevel.DEBUG) {
            Log.d(TAG, "onSourceError")
        }
        adapter.reportError(adapter.errorMapper.map(e))
    }

    companion object {
        private const val TAG = "BitmovinPlayerAdapter"
    }
}
