// Stand-in for the video player SDK's internal store: the state of each source, kept by source id and made on first use.
package com.bitmovin.player.core.state

import kotlin.reflect.KClass
import kotlin.reflect.cast

internal open class Store {
    private val sourceStates = mutableMapOf<String, SourceState>()

    fun <T : Any> getState(type: KClass<T>, sourceId: String): T =
        type.cast(sourceStates.getOrPut(sourceId) { SourceState() })
}
