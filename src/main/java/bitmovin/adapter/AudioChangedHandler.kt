/*
 * Forwards audio-track-changed source events to the adapter's onAudioChanged, discarding the event
 * object.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.SourceEvent

class AudioChangedHandler(private val adapter: BitmovinPlayerAdapter) : (SourceEvent.AudioChanged) -> Unit {
    override fun invoke(e: SourceEvent.AudioChanged) = adapter.onAudioChanged()
}
