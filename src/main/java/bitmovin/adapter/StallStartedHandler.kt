/*
 * Notifies the adapter through onStallStarted each time the player reports that a stall has begun.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class StallStartedHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.StallStarted) -> Unit {
    override fun invoke(e: PlayerEvent.StallStarted) = adapter.onStallStarted()
}
