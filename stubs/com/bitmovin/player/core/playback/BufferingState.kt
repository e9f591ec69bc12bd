// Stand-in for the video player SDK's internal buffering state and its playing test: whether the player has data to play, is still getting it, or stalled during playback.
package com.bitmovin.player.core.playback

enum class BufferingState {
    Buffering,
    Ready,
    Stalled;

    val isStalled: Boolean get() = this == Stalled
}

/** Play was asked for (also while buffering or stalled), as opposed to paused, finished or not yet started. */
val PlayerState2.isPlaying: Boolean
    get() = this == PlayerState2.Play || this == PlayerState2.Playing || this == PlayerState2.Stalled
