/*
 * Passes each source download-finished event, with its payload, to the adapter's
 * onDownloadFinished.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.SourceEvent

class DownloadFinishedHandler(private val adapter: BitmovinPlayerAdapter) : (SourceEvent.DownloadFinished) -> Unit {
    override fun invoke(e: SourceEvent.DownloadFinished) = adapter.onDownloadFinished(e)
}
