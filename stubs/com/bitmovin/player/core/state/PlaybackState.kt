// Stand-in for the video player SDK's internal playback state as the quality tracker reads it: the active source and the playing qualities.
package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality

internal class PlaybackState {
    /** No source is active at first. */
    val activeSourceId = StateValue<String?>(null)

    /** The id of the source played, as the cast audio sync reads it; none until one is set. */
    val sourceId = StateValue<String>()

    /** The player's current time (s). */
    val currentTime = StateValue(0.0)

    /** The playhead position (s): the current time under the name the sync controller reads. */
    val position: StateValue<Double> get() = currentTime

    /** No quality plays until the first is set. */
    val audioQuality = StateValue<AudioQuality>()
    val videoQuality = StateValue<VideoQuality>()
}
