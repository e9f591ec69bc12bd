// Stand-in for the video player SDK's internal store: the state of each source, kept by source id and made on first use.
package com.bitmovin.player.core.state

import kotlin.reflect.KClass
import kotlin.reflect.cast

open class Store {
    @PublishedApi
    internal val sourceStates = mutableMapOf<String, Any>()

    fun <T : Any> getState(type: KClass<T>, sourceId: String): T =
        type.cast(sourceStates.getOrPut(sourceId) { SourceState() })

    /** The state already kept for this source, if it is a T; null when none has been made. */
    inline fun <reified T : Any> getDependency(sourceId: String): T? = sourceStates[sourceId] as? T
}
