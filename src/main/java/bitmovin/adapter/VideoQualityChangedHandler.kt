/*
 * Passes each video playback quality change event, payload included, to the adapter's
 * onVideoQualityChanged.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class VideoQualityChangedHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.VideoPlaybackQualityChanged) -> Unit {
    override fun invoke(e: PlayerEvent.VideoPlaybackQualityChanged) = adapter.onVideoQualityChanged(e)
}
