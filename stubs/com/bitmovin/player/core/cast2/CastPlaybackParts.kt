// Stand-in for the video player SDK's internal cast playback parts that its generated factories build or hand around; they only keep what they were made with.
package com.bitmovin.player.core.cast2

import com.bitmovin.player.core.error.PlaybackService
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.event.CastEventEmitter
import com.bitmovin.player.core.event.EventEmitter2
import com.bitmovin.player.core.remote.StateTracker
import com.bitmovin.player.core.source.ErrorMapper
import com.bitmovin.player.core.source.ErrorReporter
import com.bitmovin.player.core.state.PlaybackScope

/** The cast player core, as a type the factories pass on. */
open class PlayerCore

internal class PlaybackStats(val playbackScope: PlaybackScope, val playerSink: PlayerSink)

internal class PlaybackServiceImpl(
    val playbackScope: PlaybackScope,
    val eventEmitter: EventEmitter2,
    val sourceProvider: SourceProvider,
    val stateTracker: StateTracker,
    val playbackService: PlaybackService,
    val errorMapper: ErrorMapper,
    val playerCore: PlayerCore,
    val errorReporter: ErrorReporter,
    val castEventEmitter: CastEventEmitter,
)
