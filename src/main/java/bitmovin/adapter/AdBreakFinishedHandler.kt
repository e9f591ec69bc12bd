/*
 * Forwards each ad-break-finished player event to the adapter's onAdBreakFinished, ignoring the
 * event's own contents.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class AdBreakFinishedHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.AdBreakFinished) -> Unit {
    override fun invoke(e: PlayerEvent.AdBreakFinished) = adapter.onAdBreakFinished()
}
