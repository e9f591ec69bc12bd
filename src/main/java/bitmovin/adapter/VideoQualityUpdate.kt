/*
 * Deferred action that, when invoked, copies the event's new video quality into the adapter's
 * quality holder.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class VideoQualityUpdate(private val adapter: BitmovinPlayerAdapter, private val videoQuality: PlayerEvent.VideoPlaybackQualityChanged) : () -> Unit {
    override operator fun invoke() {
        adapter.quality.video = videoQuality.newVideoQuality
    }
}
