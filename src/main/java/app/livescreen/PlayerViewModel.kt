/*
 * Holds the live player's last state and a stream of play requests, plus two small flow helpers.
 * The state flow keeps only the newest value. The shared flow has no replay, so a request emitted
 * while nothing collects is lost.
 */
package app.livescreen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the live page's player reports and is asked to do: [playbackState] is the player's last
 * reported state (null when none), [playbackRequests] carries each press of play
 * ([startPlaybackCoroutine] clears the state first, so an old error doesn't show over the new try).
 */
class PlayerViewModel : ViewModel() {
    val playbackState = MutableStateFlow<Any?>(null)
    /**
     * One buffer slot lets emit return at once when no earlier request is still waiting.
     */
    val playbackRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}

/**
 * Sets the value directly. As with any StateFlow, an equal value does not notify collectors.
 */
fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}

/** Sends one request; waits only while a collector is still busy with the last one. */
suspend fun MutableSharedFlow<Unit>.emitSignal(signal: Unit) = emit(signal)
