// Stand-in for the video player SDK's PlayerConfig, PlaybackConfig and SeekMode: how the player starts; plain values.
package com.bitmovin.player.api

import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.media.MediaFilter

enum class SeekMode { Exact, ClosestSync, PreviousSync, NextSync }

class PlaybackConfig(
    val isAutoplayEnabled: Boolean = false,
    val isMuted: Boolean = false,
    val isTimeShiftEnabled: Boolean = true,
    val videoCodecPriority: List<String> = emptyList(),
    val audioCodecPriority: List<String> = emptyList(),
    val isTunneledPlaybackEnabled: Boolean = false,
    val seekMode: SeekMode = SeekMode.Exact,
    val forcedSubtitleCallback: Any? = null,
    val audioFilter: MediaFilter = MediaFilter.Loose,
    val videoFilter: MediaFilter = MediaFilter.Loose,
    val handleAudioFocus: Boolean = false,
    val handleAudioBecomingNoisy: Boolean = false,
)

class PlayerConfig(
    val key: String? = null,
    val playbackConfig: PlaybackConfig = PlaybackConfig(),
    val liveConfig: LiveConfig = LiveConfig(),
    val tweaksConfig: TweaksConfig = TweaksConfig(),
)
