/*
 * Deferred action that, when invoked, copies the event's new audio quality into the adapter's
 * quality holder.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class AudioQualityUpdate(private val adapter: BitmovinPlayerAdapter, private val audioQuality: PlayerEvent.AudioPlaybackQualityChanged) : () -> Unit {
    override operator fun invoke() {
        adapter.quality.audio = audioQuality.newAudioQuality
    }
}
