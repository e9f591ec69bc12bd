// Stand-in for the video player SDK's internal loader dependency as its generated factory builds it: it keeps what it is made with.
package com.bitmovin.player.core.loading

import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.store.PlaybackScope

internal class LoaderDependency(val store: PlaybackScope, val sourceProvider: SourceProvider, val exoPlayer: ExoPlayerWrapper)
