// Stand-in for the video player SDK's internal per-source media source provider as its generated factory builds it: it keeps what it is made with.
package com.bitmovin.player.core.live

import com.bitmovin.player.core.event.EventEmitter3
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.store.SourceStore

internal class MediaSourceProvider(
    val sourceId: String,
    val store: SourceStore,
    val eventEmitter: EventEmitter3,
    val exoPlayer: ExoPlayerWrapper,
)
