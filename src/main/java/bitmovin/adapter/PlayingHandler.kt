/*
 * Forwards playing events to the adapter's onPlaying, ignoring the event's contents.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class PlayingHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.Playing) -> Unit {
    override fun invoke(e: PlayerEvent.Playing) = adapter.onPlaying()
}
