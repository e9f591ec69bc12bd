// Stand-in for the video player SDK's internal holder of a player's dependencies (a Store: its per-source states): its session state, and the buffer targets the buffer API dispatches to it.
package com.bitmovin.player.core.state

open class DependencyHolderBase : Store() {
    private val sessionState = SessionState()

    /** The targets (s) set so far; null until one is set. */
    var forwardDuration: Double? = null
        private set
    var backwardDuration: Double? = null
        private set

    fun sessionState(): SessionState = sessionState

    fun dispatch(action: BufferActions) {
        when (action) {
            is BufferActions.SetForwardDuration -> forwardDuration = action.duration
            is BufferActions.SetBackwardDuration -> backwardDuration = action.duration
        }
    }
}

sealed class BufferActions {
    class SetForwardDuration(val duration: Double) : BufferActions()
    class SetBackwardDuration(val duration: Double) : BufferActions()
}
