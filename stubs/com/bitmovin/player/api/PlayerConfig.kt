// Stand-in for the video player SDK's PlayerConfig and PlaybackConfig: how the player starts; plain values.
package com.bitmovin.player.api

class PlaybackConfig(
    val isAutoplayEnabled: Boolean = false,
    val isMuted: Boolean = false,
    val isTimeShiftEnabled: Boolean = true,
)

class PlayerConfig(
    val key: String? = null,
    val playbackConfig: PlaybackConfig = PlaybackConfig(),
)
