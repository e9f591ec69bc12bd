// Stand-in for the video player SDK's internal event emitter: listeners register per event class, emit calls those whose class matches.
package com.bitmovin.player.core.event

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListeners
import kotlin.reflect.KClass

open class EventEmitter2 {
    private val listeners = EventListeners()

    open fun emit(event: Event) = listeners.send(event)

    open fun <E : Event> on(type: KClass<E>, action: (E) -> Unit) = listeners.add(type, action)

    open fun <E : Event> off(action: (E) -> Unit) = listeners.remove(null, action)
}
