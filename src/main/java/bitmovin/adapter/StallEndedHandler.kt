/*
 * Notifies the adapter through onStallEnded each time the player reports that a stall has ended.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class StallEndedHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.StallEnded) -> Unit {
    override fun invoke(e: PlayerEvent.StallEnded) = adapter.onStallEnded()
}
