/*
 * Forwards playback time-changed events to the adapter's onTimeChanged without reading the new
 * time.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class TimeChangedHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.TimeChanged) -> Unit {
    override fun invoke(e: PlayerEvent.TimeChanged) = adapter.onTimeChanged()
}
