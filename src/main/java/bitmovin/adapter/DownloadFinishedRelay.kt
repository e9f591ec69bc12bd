/*
 * Hands every download-finished source event, payload included, to the adapter's
 * onDownloadFinished.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.SourceEvent

class DownloadFinishedRelay(private val adapter: BitmovinPlayerAdapter) : (SourceEvent.DownloadFinished) -> Unit {
    override fun invoke(e: SourceEvent.DownloadFinished) = adapter.onDownloadFinished(e)
}
