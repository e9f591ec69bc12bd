// Stand-in for the video player SDK's internal playback store (a Store): holds the playback state and applies the actions dispatched to it.
package com.bitmovin.player.core.state

internal class PlaybackScope : Store() {
    val playbackState = PlaybackState()

    fun dispatch(action: PlaybackAction) {
        when (action) {
            is PlaybackAction.SetAudioQuality -> playbackState.audioQuality.set(action.audioQuality)
            is PlaybackAction.SetVideoQuality -> playbackState.videoQuality.set(action.videoQuality)
        }
    }

    fun dispatch(action: SourceAction) {
        when (action) {
            is SourceAction.AudioTrackChanged -> getState(SourceState::class, action.sourceId).audioTrack.set(action.audioTrack)
        }
    }
}
