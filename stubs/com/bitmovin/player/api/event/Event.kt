// Stand-in for the video player SDK's event base type and listener interface: an event keeps when it was made.
package com.bitmovin.player.api.event

abstract class Event {
    var timestamp: Long = System.currentTimeMillis()
}

fun interface EventListener<E : Event> {
    fun onEvent(event: E)
}
