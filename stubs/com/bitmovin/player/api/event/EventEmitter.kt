// Stand-in for the video player SDK's EventEmitter interface: what listeners can be added to and removed from.
package com.bitmovin.player.api.event

import kotlin.reflect.KClass

interface EventEmitter {
    fun <E : Event> on(eventClass: KClass<E>, action: (E) -> Unit)

    fun <E : Event> off(action: (E) -> Unit)
}
