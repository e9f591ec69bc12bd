// Stand-in for the video player SDK's cast player state: what is known of playback on the cast receiver; plain values.
package com.bitmovin.player.casting

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack

data class PlayerState(
    val hasStatus: Boolean = false,
    val isPlaying: Boolean = false,
    val isPaused: Boolean = false,
    val isBuffering: Boolean = false,
    val isLive: Boolean = false,
    val isMuted: Boolean = false,
    val isEnded: Boolean = false,
    val isLiveSeekable: Boolean = false,
    /** The receiver's player state (Cast's MediaStatus.PLAYER_STATE_*). */
    val castPlaybackState: Int = 0,
    /** Seconds. */
    val currentTime: Double = 0.0,
    /** Seconds; null while unknown. */
    val duration: Double? = null,
    val seekableStart: Double = 0.0,
    val seekableEnd: Double = 0.0,
    val subtitle: SubtitleTrack? = null,
    val audio: AudioTrack? = null,
    /** The audio quality the receiver plays; null while unknown. */
    val playbackAudioData: AudioQuality? = null,
) {
    val isPlayingOrBuffering: Boolean
        get() = isPlaying || isBuffering
}
