// Stand-in for the video player SDK's internal seek controller as its generated factory builds it: it keeps what it is made with.
package com.bitmovin.player.core.live

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.media.MediaTimeSource
import com.bitmovin.player.core.store.PlaybackScope

internal class SeekController(
    val store: PlaybackScope,
    val exoPlayer: ExoPlayerWrapper,
    val mediaTimeSource: MediaTimeSource,
    val scopeProvider: ScopeProvider,
    val playerConfig: PlayerConfig,
    val sourceProvider: SourceProvider,
)
