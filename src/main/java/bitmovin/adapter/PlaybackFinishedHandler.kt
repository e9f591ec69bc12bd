/*
 * Signals the adapter through onPlaybackFinished whenever the player reports that playback has
 * finished.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class PlaybackFinishedHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.PlaybackFinished) -> Unit {
    override fun invoke(e: PlayerEvent.PlaybackFinished) = adapter.onPlaybackFinished()
}
