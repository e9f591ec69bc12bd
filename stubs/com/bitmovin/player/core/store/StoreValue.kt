// Stand-in for the video player SDK's internal store value: a flow that keeps the latest value, read at once or collected.
package com.bitmovin.player.core.store

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StoreValue<T>(initial: T) {
    private val state = MutableStateFlow(initial)

    val value: T get() = state.value

    fun flow(): StateFlow<T> = state
}
