/*
 * Passes subtitle-changed source events, payload included, to the adapter's onSubtitleChanged.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.SourceEvent

class SubtitleChangedHandler(private val adapter: BitmovinPlayerAdapter) : (SourceEvent.SubtitleChanged) -> Unit {
    override fun invoke(e: SourceEvent.SubtitleChanged) = adapter.onSubtitleChanged(e)
}
