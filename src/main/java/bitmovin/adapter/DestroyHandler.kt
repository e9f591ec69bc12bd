/*
 * Forwards the player's destroy event to the adapter's onDestroy, ignoring its payload.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class DestroyHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.Destroy) -> Unit {
    override fun invoke(e: PlayerEvent.Destroy) = adapter.onDestroy()
}
