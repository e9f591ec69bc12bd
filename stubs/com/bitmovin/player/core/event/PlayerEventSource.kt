// Stand-in for the video player SDK's internal source of player events: listeners for all events, for one class, or as functions.
package com.bitmovin.player.core.event

import kotlin.reflect.KClass

interface PlayerEventSource {
    fun addEventListener(eventListener: PlayerEventListener)

    fun addEventListener(eventClass: Class<*>, eventListener: PlayerEventListener)

    fun addActionListener(eventClass: KClass<*>, action: (Any) -> Unit)

    fun addGlobalListener(action: (Any) -> Unit)
}
