/*
 * Passes each audio playback quality change event, payload included, to the adapter's
 * onAudioQualityChanged.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class AudioQualityChangedHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.AudioPlaybackQualityChanged) -> Unit {
    override fun invoke(e: PlayerEvent.AudioPlaybackQualityChanged) = adapter.onAudioQualityChanged(e)
}
