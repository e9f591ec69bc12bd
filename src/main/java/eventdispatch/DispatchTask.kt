/*
 * Runs one of several unrelated jobs as a Callable, chosen by kind, and casts target and argument
 * to the types that kind expects, so a wrong pairing fails with ClassCastException. Kind 1 posts a
 * DispatchRequest's events through the dispatcher's lazily built adapter and EventApi. Kind 0
 * queues events and forwards them to a sink, and kinds 2 and 3 read config and setup. Kinds 4 to 6
 * serialize an item into bytes, and any other kind returns a shared z_2 instance.
 */
package eventdispatch

import android.content.Context
import bodies.RequestBodies
import callbacks.Callback
import com.squareup.moshi.JsonAdapter
import de.infonline.lib.iomb.measurements.common.LibraryInfoBuilder
import de.infonline.lib.iomb.measurements.iomb.config.a_2
import eventconfig.ConfigData
import app.telemetry2.SetupHolder
import io.sentry.C1_2
import io.sentry.N_2
import io.sentry.O0_2
import io.sentry.X0_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.z_2
import io.sentry.b1_2
import io.sentry.clientreport.b_2
import lookup.EventConfigLookup
import subjects.EventSink
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentLinkedQueue

class DispatchTask(
    val kind: Int,
    val target: Any,
    val argument: Any
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun call(): Any? {
        var result: Any? = false
        when (kind) {
            0 -> {
                // The events are appended to the queue before the sink is sent them, so anything
                // reading the queue while the sink handles the batch already finds it there.
                val queueOwner = target as b1_2
                val eventList = argument as List<*>
                (queueOwner.j_3 as ConcurrentLinkedQueue<Any?>).addAll(eventList)
                (queueOwner.i as EventSink).send(eventList)
                result = true
            }
            1 -> {
                val dispatcher = target as EventDispatcher
                val request = argument as DispatchRequest
                // The count is logged before the empty check, so a request with zero events still
                // produces this line.
                Logs.forTags(arrayOf(dispatcher.eventDispatchLog), true).verbose(
                        "Dispatching to %d events to %s",
                        request.events.size,
                        dispatcher.setup.eventServerUrl
                    )
                // An empty batch makes no network call but still returns a fresh DispatchResult,
                // the same type as the non-empty path.
                if (request.events.isEmpty()) {
                    Logs.forTag(dispatcher.eventDispatchLog)
                        .warn("Skipping dispatch request, because it contained 0 events.")
                    result = DispatchResult()
                } else {
                    // Each event is serialized and posted as its own request; enqueue returns at
                    // once, and outcomes arrive later through the Callback rather than here.
                    request.events.forEach { event ->
                        val eventJson = (dispatcher.jsonAdapter.value as JsonAdapter<Any?>).toJson(event.event)
                        Logs.forTag(dispatcher.eventDispatchLog)
                            .debug("Posting event: %s", event)
                        (dispatcher.eventApi.value as EventApi).postEvent(
                            eventUrl = dispatcher.setup.eventServerUrl,
                            event = RequestBodies.create(eventJson, null)
                        ).enqueue(Callback(dispatcher, 23))
                    }
                    // This is returned before any post completes, so it says nothing about
                    // delivery.
                    result = DispatchResult()
                }
            }
            2 -> {
                val configData = target as ConfigData
                val setupHolder = argument as SetupHolder
                // The config version is combined with the identifiers and customer data from the
                // current setup.
                val configVersion = (configData as a_2).c.getConfigVersion_2()
                val setup = setupHolder.setup
                result = LibraryInfoBuilder.Info(
                    "1.1.0",
                    configVersion,
                    setup.offerIdentifier,
                    setup.hybridIdentifier,
                    setup.customerData,
                    null
                )
            }
            3 -> {
                val configData = target as a_2
                val event = argument as MeasurementEvent
                // The result is the regular flag of the event's active config, or false when no
                // active config matches the event.
                val eventConfig = EventConfigLookup.findActiveEvent(configData, event)
                result = eventConfig?.regular ?: false
            }
            // Kinds 4, 5 and 6 share one pattern: library.x writes the item as text through a
            // buffered writer in charset X0_2.d into an in-memory stream, and that stream's bytes
            // become the result.
            4 -> {
                val library = target as N_2
                val item = argument as C1_2
                ByteArrayOutputStream().use { stream ->
                    BufferedWriter(OutputStreamWriter(stream, X0_2.d), 8192).use { writer ->
                        library.x(item, writer)
                        // The bytes are taken while the writer is still open; both the writer and
                        // the stream are then closed by use, even if x throws.
                        result = stream.toByteArray()
                    }
                }
            }
            5 -> {
                val library = target as N_2
                val item = argument as O0_2
                ByteArrayOutputStream().use { stream ->
                    BufferedWriter(OutputStreamWriter(stream, X0_2.d), 8192).use { writer ->
                        library.x(item, writer)
                        result = stream.toByteArray()
                    }
                }
            }
            6 -> {
                val library = target as N_2
                val report = argument as b_2
                ByteArrayOutputStream().use { stream ->
                    BufferedWriter(OutputStreamWriter(stream, X0_2.d), 8192).use { writer ->
                        library.x(report, writer)
                        result = stream.toByteArray()
                    }
                }
            }
            else -> {
                // The default kind returns the single z_2 instance and creates it on first use.
                val context = target as Context
                val options = argument as SentryAndroidOptions

                // Double-checked locking: the outer check skips the lock once the instance exists,
                // and the inner check stops a thread that waited on the lock from creating a
                // second instance.
                if (z_2.h == null) {
                    synchronized(z_2::class.java) {
                        if (z_2.h == null) {
                            // It is built from the application context, so the shared instance
                            // keeps no reference to the caller's own context.
                            z_2.h = z_2(context.applicationContext, options)
                        }
                    }
                }

                result = z_2.h
            }
        }
        return result
    }
}
