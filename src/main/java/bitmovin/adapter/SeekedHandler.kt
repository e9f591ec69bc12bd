/*
 * Forwards seek-completed events to the adapter's onSeeked without reading the event.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class SeekedHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.Seeked) -> Unit {
    override fun invoke(e: PlayerEvent.Seeked) = adapter.onSeeked()
}
