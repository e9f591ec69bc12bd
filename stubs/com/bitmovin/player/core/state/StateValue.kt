// Stand-in for the video player SDK's internal store value: keeps its latest value, read at once or collected as a flow.
package com.bitmovin.player.core.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A value made without an initial one has none until the store sets it; its flow starts then. */
internal class StateValue<T> private constructor(private val state: MutableSharedFlow<T>) {
    constructor() : this(MutableSharedFlow(replay = 1))
    constructor(initial: T) : this(MutableSharedFlow<T>(replay = 1).apply { tryEmit(initial) })

    val value: T get() = state.replayCache.last()

    /** Whether the store has set a value yet. */
    val hasValue: Boolean get() = state.replayCache.isNotEmpty()

    fun asFlow(): Flow<T> = state

    val flow: Flow<T> get() = state

    /** Only the store sets values, when it reduces an action. */
    fun set(value: T) {
        state.tryEmit(value)
    }
}
