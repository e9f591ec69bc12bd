/*
 * Calls the adapter's onDestroy whenever the player emits a destroy event.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class DestroyRelay(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.Destroy) -> Unit {
    override fun invoke(e: PlayerEvent.Destroy) = adapter.onDestroy()
}
