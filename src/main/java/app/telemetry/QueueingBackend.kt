/*
 * Wraps another analytics backend. Events from both send methods share one pending list, in
 * arrival order, until authSignal receives a value.
 */
package app.telemetry

import backend.AnalyticsBackend
import channels.ValueChannel
import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds events back until a post on [authSignal] says the user is signed in, then sends them,
 * and everything after, through [target].
 */
class QueueingBackend(private val target: AnalyticsBackend, scope: CoroutineScope) : AnalyticsBackend {
    /**
     * JvmField exposes the channel as a plain field to Java callers.
     */
    @JvmField
    val authSignal = ValueChannel()

    /**
     * pending and released are only touched while holding the pending lock. released never goes
     * back to false.
     */
    private val pending = ArrayList<Any?>()
    private var released = false

    init {
        scope.launch {
            authSignal.receive()
            // Setting released and copying the list under one lock means no event is added to
            // pending after the copy, so none is left behind.
            val queued = synchronized(pending) {
                released = true
                ArrayList(pending).also { pending.clear() }
            }
            queued.forEach(::forward)
        }
    }

    override fun sendEvent(data: EventData?) = queueOrSend(data)

    override fun sendAdEvent(data: AdEventData) = queueOrSend(data)

    private fun queueOrSend(data: Any?) {
        // The decision is made under the lock, but forwarding happens outside it, so target is
        // never called while the lock is held.
        val send = synchronized(pending) { released.also { if (!it) pending.add(data) } }
        if (send) forward(data)
    }

    private fun forward(data: Any?) {
        // The type test picks the target method. Any other value, including null, goes to
        // sendEvent.
        if (data is AdEventData) target.sendAdEvent(data) else target.sendEvent(data as EventData?)
    }
}
