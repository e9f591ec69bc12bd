// Stand-in for the video player SDK's event handling: the listener list its player and sources keep, on/off and sending.
package com.bitmovin.player.api.event

import kotlin.reflect.KClass

/**
 * One registration: the event class, the object the caller registered (a function or an
 * EventListener, kept so that off can find it by equality) and how to call it.
 */
private class Registration(val type: Class<*>, val key: Any, val call: (Event) -> Unit)

internal class EventListeners {
    private val registrations = mutableListOf<Registration>()

    @Suppress("UNCHECKED_CAST")
    fun <E : Event> add(type: KClass<E>, action: (E) -> Unit) {
        synchronized(registrations) { registrations += Registration(type.java, action) { action(it as E) } }
    }

    @Suppress("UNCHECKED_CAST")
    fun <E : Event> add(type: Class<E>, listener: EventListener<in E>) {
        synchronized(registrations) { registrations += Registration(type, listener) { listener.onEvent(it as E) } }
    }

    /** Registers [call] under [key], so that remove finds it by [key]. */
    fun add(type: Class<*>, key: Any, call: (Event) -> Unit) {
        synchronized(registrations) { registrations += Registration(type, key, call) }
    }

    /** Removes every registration of [key]; with [type], only those for that event class. */
    fun remove(type: Class<*>?, key: Any) {
        synchronized(registrations) { registrations.removeAll { it.key == key && (type == null || it.type == type) } }
    }

    /** Calls the listeners of the event's class and its supertypes, in the order they were added. */
    fun send(event: Event) {
        val matching = synchronized(registrations) { registrations.filter { it.type.isInstance(event) } }
        matching.forEach { it.call(event) }
    }
}
