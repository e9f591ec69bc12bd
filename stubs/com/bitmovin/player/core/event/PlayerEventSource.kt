// Stand-in for the video player SDK's internal source of player events: listeners for all events, for one class, or as functions; function listeners can be removed.
package com.bitmovin.player.core.event

import com.bitmovin.player.api.event.Event
import kotlin.reflect.KClass

interface PlayerEventSource {
    fun addEventListener(eventListener: PlayerEventListener)

    fun addEventListener(eventClass: Class<*>, eventListener: PlayerEventListener)

    fun off(eventListener: PlayerEventListener)

    fun addActionListener(eventClass: KClass<*>, action: (Any) -> Unit)

    fun addGlobalListener(action: (Any) -> Unit)

    fun <E : Event> subscribe(eventClass: KClass<E>, action: (E) -> Unit)

    fun <E : Event> unsubscribe(action: (E) -> Unit)
}
