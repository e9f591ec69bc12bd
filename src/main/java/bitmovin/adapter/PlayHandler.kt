/*
 * Forwards play events to the adapter's onPlay without using the event's fields.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class PlayHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.Play) -> Unit {
    override fun invoke(e: PlayerEvent.Play) = adapter.onPlay()
}
