// Stand-in for the video player SDK's internal source actions as the cast audio sync dispatches them: what a part asks the store to change for one source.
package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.AudioTrack

internal sealed class SourceAction {
    class AudioTrackChanged(val sourceId: String, val audioTrack: AudioTrack?) : SourceAction()
}
