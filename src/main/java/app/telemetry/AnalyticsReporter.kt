/*
 * Routes Bitmovin analytics events by the ordinal of the mutable state. Each event is either sent
 * straight to the backend, or stored in the event store and followed by an upload of the queue
 * launched on the IO scope. enable must run first, because it creates the lateinit scope and
 * backend that routing and disable read.
 */
package app.telemetry

import android.content.Context
import backend.AnalyticsBackend
import backend.AnalyticsSink
import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData
import factory.BackendFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import network.QueueUploader
import scopes.Scopes
import settings.AnalyticsConfig
import storage.EventStore
import threading.DispatcherSettings

/**
 * Routes Bitmovin analytics events by the current [state]: straight to the backend,
 * or into the event store followed by an upload of the queue.
 */
class AnalyticsReporter(
    @JvmField val context: Context,
    @JvmField val config: AnalyticsConfig,
    @JvmField val backendFactory: BackendFactory,
    @JvmField val uploader: QueueUploader,
    @JvmField val eventStore: EventStore,
    @JvmField val scopeSettings: DispatcherSettings,
    @JvmField var state: AuthState,
    @JvmField val uploadCallback: MultiCallback,
) : AnalyticsSink {
    lateinit var ioScope: CoroutineScope
    lateinit var backend: AnalyticsBackend

    override fun onAdEvent(data: AdEventData) {
        // Ordinal 0 sends the event at once. Ordinal 1 stores it and then triggers an upload of
        // everything queued. Any other ordinal drops the event.
        when (state.ordinal) {
            0 -> backend.sendAdEvent(data)
            1 -> {
                eventStore.storeAd(data)
                ioScope.launch {
                    uploader.uploadQueued(uploadCallback)
                }
            }
        }
    }

    override fun onEvent(data: EventData?) {
        when (state.ordinal) {
            0 -> backend.sendEvent(data)
            1 -> {
                eventStore.store(data)
                ioScope.launch {
                    uploader.uploadQueued(uploadCallback)
                }
            }
        }
    }

    override fun disable() {
        // Cancelling stops upload coroutines still running from this scope. enable later builds a
        // fresh scope, because a cancelled scope does not run new launches.
        ioScope.cancel()
        state = AuthState.Disabled
    }

    override fun enable() {
        state = AuthState.Unauthenticated
        val scope = Scopes.create(scopeSettings)
        ioScope = scope
        backend = backendFactory.create(config, context, scope)
    }
}
