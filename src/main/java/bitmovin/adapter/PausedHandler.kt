/*
 * Passes each paused event, payload included, on to the adapter's onPaused.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class PausedHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.Paused) -> Unit {
    override fun invoke(e: PlayerEvent.Paused) = adapter.onPaused(e)
}
