/*
 * Forwards seek-start events to the adapter's onSeek without reading the event.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class SeekHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.Seek) -> Unit {
    override fun invoke(e: PlayerEvent.Seek) = adapter.onSeek()
}
