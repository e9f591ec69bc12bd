/*
 * Mirrors the playhead time carried in PlayerState cast events: init subscribes, each event
 * overwrites currentTime, and dispose unsubscribes the same handler. The seekable range is always
 * reported as 0.0 to 0.0.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.core.cast2.PlayerSink
import com.bitmovin.player.event.PrivateCastEvent

internal class CastTimeTracker(
    private val castMessagingService: PlayerSink,
) : TimeProvider {

    override var currentTime: Double = 0.0
        private set

    override val seekableStart: Double
        get() = 0.0

    override val seekableEnd: Double
        get() = 0.0

    init {
        castMessagingService.subscribe(PrivateCastEvent.PlayerState::class, ::onPlayerState)
    }

    private fun onPlayerState(playerState: PrivateCastEvent.PlayerState) {
        currentTime = playerState.playerState.currentTime
    }

    override fun dispose() {
        castMessagingService.unsubscribe(::onPlayerState)
    }
}
