// Stand-in for the video player SDK's internal playback actions: what a part asks the playback store to change.
package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality

internal sealed class PlaybackAction {
    class SetAudioQuality(val audioQuality: AudioQuality) : PlaybackAction()
    class SetVideoQuality(val videoQuality: VideoQuality) : PlaybackAction()
}
