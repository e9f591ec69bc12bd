/*
 * Gathers many unrelated callback implementations into one class. Each override casts the captured
 * target and payload to the types its callback needs and passes them on, and in call, e and invoke
 * the integer kind picks which branch runs. The auth handler links login events to the analytics
 * reporter, switching it between authenticated and disabled. The retry handler feeds failed
 * uploads into the uploader's retry queue under that queue's lock, and FileIoCall runs a single
 * read or write on an instrumented file stream. A cast to the wrong type throws ClassCastException
 * when the callback runs, not when it is created.
 */
package app.telemetry

import android.support.v4.media.session.x_2
import android.util.Log
import androidx.fragment.app.L_2
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.y_2
import androidx.media3.exoplayer.trackselection.p_2
import androidx.media3.exoplayer.trackselection.q_2
import at.orf.kids.MainActivity
import auth.AuthEventListener
import auth.AuthUnchanged
import auth.Authorized
import auth.LoggedIn
import auth.LoggedOut
import auth.Unauthorized
import authflow.AuthEvent
import backend.FailureHandler
import collect.FrozenCollection
import collect.FrozenList
import com.cyvinex.s2s.collector.Config
import com.cyvinex.s2s.collector.ICollectorConfigCallback
import com.cyvinex.s2s.heartbeat.Heartbeat
import com.cyvinex.s2s.heartbeat.IHeartbeatCallback
import com.cyvinex.s2s.processor.Processor
import config.ConfigData
import app.startup.DidomiEventListener as ConsentEventListener
import diagnostics.ErrorLogger
import dispatch.DispatchedEvent
import dispatch.EventHandler
import functions.Mapper
import identity.IdentifierGenerator
import identity.IdentifierPayload
import io.didomi.sdk.Didomi
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import io.didomi.sdk.lifecycle.`DidomiLifecycleHandler$createLifecycleObserver$lifecycleObserver$1`
import io.sentry.F0
import io.sentry.G0
import io.sentry.P_2
import io.sentry.Z_2
import io.sentry.d1_2
import io.sentry.protocol.E_2
import listeners.IterationCallback
import listeners.ListenerEvent
import logconfig.LogSettings
import logging.TaggedLogger
import media.AudioAttrs
import media.DeviceDetails
import media.EventFlags
import media.PlaybackParams
import media.PlayerCommands
import media.PlayerHandle
import media.TimedMetadata
import media.TrackInfoList
import media.TrackSelectionSettings
import media.TrackSet
import media.VideoDimensions
import network.RetryingUploader
import retry.RetrySample
import session.AuthStateObserver
import settings.LogLevel
import sorting.SampleOrder
import text.CueBatch
import java.io.FileOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.NoWhenBranchMatchedException
import kotlin.concurrent.withLock
import kotlin.math.min
import kotlin.math.pow
import okhttp3.internal.http2.StreamResetException

/**
 * Shared callback whose behaviour is picked by [kind]; [target] and [payload] are the captured values.
 */
@Suppress("UNCHECKED_CAST")
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : AuthEventListener, FailureHandler, EventHandler, DidomiCallable, Mapper<Throwable, IdentifierPayload>, ListenerEvent<Any?>, IterationCallback<Any?>, q_2<p_2>, ICollectorConfigCallback, IHeartbeatCallback, Z_2, G0 {
    override fun onCompletion() {
        val timestamp = payload as Long?
        Heartbeat.c(target as Heartbeat, timestamp)
    }

    override fun onCompletion(config: Config, success: Boolean) {
        Processor.a(target as Processor, payload as String?, config, success)
    }

    /**
     * Kind 4 attaches a consent event listener for the activity before setting up the SDK UI on
     * that activity. Kind 20 passes the string payload to Didomi.b. Every other kind goes to the
     * lifecycle observer helper with an L_2 payload.
     */
    @Throws(DidomiNotReadyException::class)
    override fun call() {
        when (kind) {
            4 -> {
                val activity = payload as MainActivity
                val listener = ConsentEventListener(activity, 0)
                val didomi = target as Didomi
                didomi.addEventListener(listener)
                didomi.setupUI(activity)
            }

            20 -> Didomi.b(target as Didomi, payload as String?)
            else -> `DidomiLifecycleHandler$createLifecycleObserver$lifecycleObserver$1`.c(
                target as Didomi,
                payload as L_2
            )
        }
    }

    /**
     * Builds one p_2 per track of the group, pairing track i with formatSupports[i], so the array
     * needs at least trackGroup.length entries. For a group of length 3 the list holds track
     * indices 0, 1 and 2. An empty group yields an empty list without evaluating the casts.
     */
    override fun a(rendererIndex: Int, trackGroup: TrackSet, formatSupports: IntArray): FrozenCollection<p_2> {
        val builder = FrozenList.builder<p_2>()
        for (trackIndex in 0 until trackGroup.length) {
            val formatSupport = formatSupports[trackIndex]
            val parameters = target as androidx.media3.exoplayer.trackselection.k
            val language = payload as String?
            builder.add(
                p_2(
                    rendererIndex,
                    trackGroup,
                    trackIndex,
                    parameters,
                    formatSupport,
                    language
                )
            )
        }
        return builder.build()
    }

    /**
     * Used when identifier generation fails: the error is logged at debug level only and a payload
     * holding an empty JSON object is returned, so the failure does not propagate.
     */
    override fun apply(error: Throwable): IdentifierPayload {
        val generator = target as IdentifierGenerator
        val configData = payload as ConfigData
        TaggedLogger.withTags(generator.tag).debug(error, "Failed to generate MultiIdentifier for %s", configData)
        return IdentifierPayload("{}")
    }

    /**
     * LoggedIn, LoggedOut and AuthUnchanged are the only accepted events. AuthUnchanged does
     * nothing, and any other type throws NoWhenBranchMatchedException. Both handled branches touch
     * the reporter's lateinit backend or scope, so the reporter's enable must have run.
     */
    override fun onAuthEvent(event: AuthEvent) {
        val reporter = payload as AnalyticsReporter
        val observer = target as AuthStateObserver
        if (event is LoggedIn) {
            observer.onStateChanged(Authorized(event.token), event.metadata)
            // The old state is read before it is overwritten below, so the signal is posted only
            // on a change into Authenticated, not on every repeated login. Backends that are not a
            // QueueingBackend get no signal.
            if (reporter.state != AuthState.Authenticated) {
                (reporter.backend as? QueueingBackend)?.authSignal?.post(Unit)
            }
            reporter.state = AuthState.Authenticated
        } else if (event is LoggedOut) {
            observer.onStateChanged(Unauthorized, null)
            reporter.disable()
            reporter.eventStore.clear()
            observer.setActive(false)
        } else if (event !is AuthUnchanged) throw NoWhenBranchMatchedException()
    }

    /**
     * Forwards to target first, then to payload; if the first throws, the second never receives
     * the event.
     */
    override fun forwardEvent(event: DispatchedEvent) {
        (target as EventHandler).forwardEvent(event)
        (payload as EventHandler).forwardEvent(event)
    }

    /**
     * Kind 23 copies the scope's user and contexts into the two atomic references. Every other
     * kind binds the span while holding scope.m, and only when scope.a is null; otherwise it logs
     * at debug and leaves the existing one in place.
     */
    override fun e(scope: F0) {
        if (kind == 23) {
            val user = scope.b
            (target as AtomicReference<E_2?>).set(user)
            val contexts = scope.r
            (payload as AtomicReference<io.sentry.protocol.t_2?>).set(contexts)
        } else {
            val gestureListener = target as io.sentry.android.core.internal.gestures.f_2
            val span = payload as P_2
            synchronized(scope.m) {
                if (scope.a == null) {
                    scope.d(span)
                } else gestureListener.j.logger.p(
                    d1_2.DEBUG,
                    "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                    span.name
                )
            }
        }
    }

    override fun f(): Any? {
        val jsonObjectReader = payload as io.sentry.f0_2
        // each failing read falls back to the next one
        return try {
            (jsonObjectReader.i as io.sentry.vendor.gson.stream.a_2).I()
        } catch (e: Exception) {
            // If J also throws, that exception is not caught and reaches the caller.
            try {
                (jsonObjectReader.i as io.sentry.vendor.gson.stream.a_2).H()
            } catch (e1: Exception) {
                (jsonObjectReader.i as io.sentry.vendor.gson.stream.a_2).J()
            }
        }
    }

    override fun onAnalyticsEvent(listener: Any?, flags: EventFlags) {
        val analyticsListener = listener as AnalyticsListener
        y_2.a(target as y_2, payload as PlayerHandle, analyticsListener, flags)
    }

    /**
     * Calls one AnalyticsListener method chosen by kind, with the event time from target and the
     * value from payload. Kinds 12 and 15 both call onCues, with a list and a CueBatch
     * respectively. Any kind not listed calls onTrackSelectionParametersChanged.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            6 -> (listener as AnalyticsListener).onPlaybackParametersChanged(
                target as AnalyticsListener.EventTime,
                payload as PlaybackParams
            )

            7 -> (listener as AnalyticsListener).onAvailableCommandsChanged(
                target as AnalyticsListener.EventTime,
                payload as PlayerCommands
            )

            9 -> (listener as AnalyticsListener).onAudioAttributesChanged(
                target as AnalyticsListener.EventTime,
                payload as AudioAttrs
            )

            10 -> (listener as AnalyticsListener).onMetadata(target as AnalyticsListener.EventTime, payload as TimedMetadata)
            11 -> (listener as AnalyticsListener).onTracksChanged(target as AnalyticsListener.EventTime, payload as TrackInfoList)
            12 -> (listener as AnalyticsListener).onCues(target as AnalyticsListener.EventTime, payload as List<Nothing>)
            13 -> (listener as AnalyticsListener).onDeviceInfoChanged(target as AnalyticsListener.EventTime, payload as DeviceDetails)
            14 -> {
                val analyticsListener = listener as AnalyticsListener
                val eventTime = target as AnalyticsListener.EventTime
                val videoSize = payload as VideoDimensions
                analyticsListener.onVideoSizeChanged(
                    eventTime,
                    videoSize
                )
                // The same size is reported a second time through the overload that takes width,
                // height, rotation and pixel ratio as separate values, so a listener implementing
                // either overload is notified.
                val width = videoSize.width
                val rotationDegrees = videoSize.unappliedRotationDegrees
                val pixelRatio = videoSize.pixelWidthHeightRatio
                analyticsListener.onVideoSizeChanged(
                    eventTime,
                    width,
                    videoSize.height,
                    rotationDegrees,
                    pixelRatio
                )
            }

            15 -> (listener as AnalyticsListener).onCues(target as AnalyticsListener.EventTime, payload as CueBatch)
            else -> (listener as AnalyticsListener).onTrackSelectionParametersChanged(
                target as AnalyticsListener.EventTime,
                payload as TrackSelectionSettings
            )
        }
    }

    /**
     * Only timeouts, refused connections, reset streams and unknown hosts count as retryable; any
     * other IOException returns without retrying or queueing. For the retryable ones, retry() runs
     * first, then the sample is queued, and then processRetries runs even if queueing was skipped
     * or failed.
     */
    override fun retryOnFailure(ioException: IOException, retry: () -> Unit) {
        val uploader = target as RetryingUploader
        val sample = payload as RetrySample
        if (ioException is SocketTimeoutException || ioException is ConnectException || ioException is StreamResetException || ioException is UnknownHostException) {
            retry()
            val retryQueue = uploader.retryQueue as x_2
            (retryQueue.i as ReentrantLock).withLock {
                try {
                    // backoff of 2^attempts seconds, at most 64; no longer queued once the total delay exceeds 300
                    val delay = min(2.0.pow(++sample.attempts).toInt(), 64)
                    sample.totalDelay += delay
                    if (sample.totalDelay > 300) return@withLock
                    sample.scheduledTime = Calendar.getInstance().run {
                        add(13, delay)
                        time
                    }
                    val queue = retryQueue.k_3 as ArrayList<RetrySample>
                    // At 100 or more entries, the last entry in sort order is removed before the
                    // add. The new sample is therefore always kept, even if its scheduled time is
                    // the latest, and a full queue keeps its size.
                    if (queue.size >= 100) {
                        val latest = queue.last()
                        queue.remove(latest)
                        val message =
                            "removed sample with highest scheduled time ${latest.scheduledTime} due to queue being over capacity of 100"
                        if (LogSettings.level == LogLevel.DEBUG) {
                            Log.d("RetryQueue", message)
                        }
                    }
                    queue.add(sample)
                    // Re-sorting after each add keeps the list in the comparator's order, so
                    // last() is the entry the next capacity check removes.
                    queue.sortWith(retryQueue.j as SampleOrder)
                } catch (e: Exception) {
                    ErrorLogger.logError("RetryQueue", e, "addSample threw an unexpected exception: ${e.message}")
                }
            }
            uploader.processRetries()
        }
    }
}

/**
 * Performs the wrapped read or write on an instrumented file stream, picked by [kind].
 */
class FileIoCall(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : io.sentry.instrumentation.file.a_2<Any?> {
    /**
     * Kind 27 fills the payload buffer and returns what read returns. Kind 28 reads one byte into
     * the AtomicInteger and returns 1, or 0 at end of stream, where read gives -1. Any other kind
     * writes the whole array and returns its length.
     */
    override fun call(): Any? = when (kind) {
        27 -> (target as io.sentry.instrumentation.file.e_2).h.read(payload as ByteArray)
        28 -> {
            val read = (target as io.sentry.instrumentation.file.e_2).h.read()
            (payload as AtomicInteger).set(read)
            if (read != -1) 1 else 0
        }

        else -> {
            val out: FileOutputStream = (target as io.sentry.instrumentation.file.f_2).h
            val bytes = payload as ByteArray
            out.write(bytes)
            bytes.size
        }
    }
}
