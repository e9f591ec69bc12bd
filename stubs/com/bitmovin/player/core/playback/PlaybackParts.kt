// Stand-in for the video player SDK's internal playback stores (scope, settings, playlist state) that its generated factories hand around.
package com.bitmovin.player.core.playback

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig

open class PlaybackScope
open class DependencyHolderBase

/** The playback settings read from a player config. */
open class PlaybackSettingsStore(val config: PlayerConfig)

open class PlaylistState(val playerConfig: PlayerConfig, val playlistConfig: PlaylistConfig)
