package com.bitmovin.player.core.live

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.event.PlayerEventEmitter
import com.bitmovin.player.core.playback.PlayheadMode
import com.bitmovin.player.core.store.PlaybackScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * This core component of the player listens to time changes and creates the regular TimeChanged events.
 * It only proceeds if the current configured threshold is reached, which is configurable in the player config.
 *
 * Time updates are ignored while a seek or time shift is in progress.
 */
internal class PlaybackTimeEmitter(
    scopeProvider: ScopeProvider,
    private val store: PlaybackScope,
    playerConfig: PlayerConfig,
    private val eventEmitter: PlayerEventEmitter,
) : Disposable {

    /**
     * Starts at 0.0, so the first event fires only once the time is at least the threshold away
     * from zero.
     */
    private var lastEmittedTime = 0.0

    private val scope = scopeProvider.createMainScope()

    private val changeThreshold: Double =
        playerConfig.tweaksConfig.timeChangedInterval.clamp()

    private fun updateTime(t: Double) {
        // Example: with a threshold of 0.5 and a last emitted time of 10.0, the next event comes
        // at 10.5 or later, or at 9.5 or earlier after a backward jump.
        if (abs(t - lastEmittedTime) >= changeThreshold) {
            lastEmittedTime = t
            eventEmitter.emit(
                PlayerEvent.TimeChanged(
                    time = t,
                ),
            )
        }
    }

    init {
        scope.launch {
            // Updates that arrive during a seek or time shift are dropped, and lastEmittedTime
            // keeps its value.
            store.playbackState.currentTime.asFlow().collect { time ->
                when (store.playbackState.playheadMode.value) {
                    PlayheadMode.Playing -> updateTime(time)
                    else -> Unit
                }
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
