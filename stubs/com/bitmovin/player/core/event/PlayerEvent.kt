// Stand-in for the video player SDK's internal player events (the base of its private events) and their listener.
package com.bitmovin.player.core.event

import com.bitmovin.player.api.event.Event

abstract class PlayerEvent : Event()

fun interface PlayerEventListener {
    fun onEvent(event: PlayerEvent)
}
