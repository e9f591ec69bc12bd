// Stand-in for the video player SDK's internal emitter of cast events: on/off/emit as EventEmitter2, and the listeners a player event source takes and removes.
package com.bitmovin.player.core.event

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListeners
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

open class CastEventEmitter : EventEmitter2() {
    private val listeners = EventListeners()
    private val globalListeners = CopyOnWriteArrayList<(Any) -> Unit>()

    /** Told of every internal player event. */
    fun addEventListener(eventListener: PlayerEventListener) = addEventListener(PlayerEvent::class.java, eventListener)

    fun addEventListener(eventClass: Class<*>, eventListener: PlayerEventListener) {
        listeners.add(eventClass, eventListener) { event -> if (event is PlayerEvent) eventListener.onEvent(event) }
    }

    fun removeEventListener(eventListener: PlayerEventListener) = listeners.remove(null, eventListener)

    @Suppress("UNCHECKED_CAST")
    fun addActionListener(eventClass: KClass<*>, action: (Any) -> Unit) {
        listeners.add(eventClass as KClass<Event>, action)
    }

    fun addGlobalListener(action: (Any) -> Unit) {
        globalListeners += action
    }

    override fun emit(event: Event) {
        super.emit(event)
        listeners.send(event)
        globalListeners.forEach { it(event) }
    }
}
