/*
 * Acts as a small adapter for many unrelated callback interfaces. Each constructor stores a kind
 * code in h and a target in i. Each overridden method casts i to the type it needs, then either
 * forwards to it or does the work inline. execute, e and getStreamPosition switch on h.
 * Single-kind methods assume the instance was built with a matching target, so a mismatched
 * pairing fails with a ClassCastException. The heavier paths are the SQL cleanup and drop-count
 * query in execute, the scope callbacks in e, and the gzip JSON upload in g.
 */
package androidx.media3.exoplayer.source

import android.content.Context
import android.database.Cursor
import android.util.Log
import android.view.Surface
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.vr.BitmovinSurfaceListener
import com.bitmovin.player.casting.BitmovinCastManager
import com.cyvinex.s2s.bitmovinplayer.BitmovinplayerBinding
import com.cyvinex.s2s.collector.Collector
import com.cyvinex.s2s.collector.useridrequest.IDRequestBody
import com.cyvinex.s2s.heartbeat.IHeartbeatCallback
import com.cyvinex.s2s.processor.Processor
import com.cyvinex.s2s.s2sagent.StreamPositionCallback
import com.cyvinex.s2s.streamPositionManager.IStreamPositionCallback
import com.cyvinex.s2s.streamPositionManager.StreamPositionManager
import com.cyvinex.s2s.utils.IHttpClientCallback
import com.cyvinex.s2s.utils.IHttpClientFullCallback
import com.cyvinex.s2s.utils.http.Response
import com.google.firebase.encoders.EncodingException
import io.sentry.C1_2
import io.sentry.E0_2
import io.sentry.E1_2
import io.sentry.F0
import io.sentry.G0
import io.sentry.G1_2
import io.sentry.android.navigation.SentryNavigationListener
import A6.StateListener
import D7.ListSupport
import D7.ReadOnlyList
import Db.ComponentLookup
import Db.MetricsBuilder
import H5.CursorHandler
import J7.AppInstance
import K9.TwoArgFunction
import M7.InstanceFactory
import M7.QualifiedType
import R9.PropertyRef
import ab.Strings
import c0.SnapshotState
import dc.ContextHolder
import e2.TrackFormat
import e2.TrackSet
import h0.DataEncoder
import h3.Token
import h8.JsonEncoderConfig
import h8.JsonObjectWriter
import j6.CctBackend
import j6.SendRequest
import k6.BatchRequest
import k6.ServerResponse
import k8.HeartbeatSink
import k8.HeartbeatTracker
import o6.DropMetrics
import o6.DropReason
import app.session.TransportLog
import s6.EventStorage
import s6.HealthMetricsStorage
import s6.SqlEventStore
import s8.UserAgentSource
import t6.GuardedSection
import y9.CollectionOps
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Implements many small callbacks; [h] tells which one an instance serves and [i] holds the object it works on.
 */
class Y_2 : M_2, androidx.media3.exoplayer.trackselection.q_2<Any?>, IHeartbeatCallback, IStreamPositionCallback,
    BitmovinSurfaceListener, StateListener, androidx.media3.exoplayer.hls.playlist.p_2,
    com.bitmovin.player.core.X.m_2.a_2, com.bitmovin.player.core.W.c_2.a_2, com.bitmovin.player.core.v.l,
    StreamPositionCallback, IHttpClientFullCallback<Any?>, IHttpClientCallback, G0, E0_2, InstanceFactory,
    GuardedSection {
    /**
     * Constructors fix this at 3, 15 or 19, or take it as an argument. Only execute, e and
     * getStreamPosition read it.
     */
    @JvmField
    val h: Int

    /**
     * Each method casts this without checking, so its runtime type must match what h selects.
     */
    @JvmField
    val i: Any?

    constructor(observer: TwoArgFunction?) {
        // Keeping this exact observer lets h() later remove the same instance from the snapshot
        // apply observers.
        h = 3
        i = observer as kotlin.jvm.internal.o_2?
    }

    /**
     * The token argument is accepted but not kept.
     */
    constructor(source: n_2?, token: Token?) {
        h = 15
        i = source
    }

    /**
     * Only the fragment is kept; the integration argument is dropped, and kind 19 in e reads the
     * fragment's class name.
     */
    constructor(integration: io.sentry.android.fragment.c_2?, fragment: androidx.fragment.app.G_2?) {
        h = 19
        i = fragment
    }

    constructor(target: Any?, kind: Int) {
        h = kind
        i = target
    }

    override fun a(
        dataSource: com.bitmovin.player.core.X.m_2?,
        metrics: com.bitmovin.player.core.X.i_2?
    ) {
        com.bitmovin.player.core.R.l.b(i as com.bitmovin.player.core.A.s?, dataSource, metrics)
    }

    override fun onCompletion() {
        (i as Processor).createEventHeartbeat()
    }

    override fun a(value: String?) {
        com.bitmovin.player.core.u0.e_2.b(i as com.bitmovin.player.core.u0.e_2?, value)
    }

    override fun onCompletion(response: Any?) {
        Collector.b(i as Response?, response as Response?)
    }

    override fun a(name: String?, format: TrackFormat?) {
        com.bitmovin.player.core.error.I_2.b(i as com.bitmovin.player.core.error.I_2?, name, format)
    }

    override fun onCompletion(z: Boolean) {
        Collector.d(i as IDRequestBody?, z)
    }

    /**
     * Builds one entry per track, pairing track index with support[index], so support needs at
     * least group.length elements. For example, a group of 3 tracks yields 3 entries with track
     * indices 0, 1 and 2, all sharing group index i.
     */
    override fun a(i: Int, group: TrackSet, support: IntArray): ReadOnlyList {
        val builder = ListSupport.newBuilder()
        var index = 0
        while (index < group.length) {
            val trackSupport = support[index]
            // The parameter i shadows the field, so the selector must be read through this.i.
            val selector = this.i as androidx.media3.exoplayer.trackselection.k
            builder.add(androidx.media3.exoplayer.trackselection.h_2(i, group, index, selector, trackSupport))
            index++
        }
        return builder.build()
    }

    /**
     * Pulls the context, persistence key, heartbeat sink set and user-agent provider from the
     * container. Here i is the qualifier that picks which Executor to inject.
     */
    override fun create(container: ComponentLookup): Any? {
        return HeartbeatTracker(
            container.get(Context::class.java) as Context,
            (container.get(AppInstance::class.java) as AppInstance).persistenceKey(),
            container.setOf(QualifiedType.of(HeartbeatSink::class.java)),
            container.getProvider(UserAgentSource::class.java),
            container.getByQualifier(i as QualifiedType) as Executor
        )
    }

    override fun execute(): Any? {
        val target = this.i
        return when (h) {
            // Kind 28 reads every row of log_event_dropped; CursorHandler fills the map and
            // builder from those rows and returns the DropMetrics.
            28 -> {
                val store = (target as HealthMetricsStorage) as SqlEventStore
                // The value is not used; the field is only read.
                val marker = DropMetrics.marker
                val builder = MetricsBuilder(25)
                builder.window = null
                builder.logSourceMetrics = ArrayList()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                database.beginTransaction()
                val metrics = try {
                    val result = SqlEventStore.withCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorHandler(store, map, builder, 9)
                    ) as DropMetrics
                    // Commits only after the handler returns. If it throws, endTransaction in
                    // finally ends the transaction uncommitted and the exception propagates.
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                metrics
            }
            else -> {
                // Every kind other than 28 purges old events and counts them as drops before
                // deleting.
                val store = (target as EventStorage) as SqlEventStore
                // With the clock at 10,000 ms and a clean-up age of 3,000 ms, the cutoff is 7,000,
                // so rows with timestamp_ms below 7,000 are counted and deleted.
                val cutoff = store.clock.getTime() - store.config.eventCleanUpAge
                val database = store.getDatabase()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    // Each transport's count is recorded as a MESSAGE_TOO_OLD drop inside the same
                    // transaction as the delete, so both commit or neither does.
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // The cursor is closed before the delete runs, even if recording a drop
                        // throws.
                        cursor.close()
                    }
                    // Uses the same cutoff argument as the count query, so the rows counted are
                    // the rows removed. The result is the number of deleted rows.
                    val result = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                deleted
            }
        }
    }

    /**
     * The incoming context is ignored. A fresh ContextHolder replaces scope.q, and every scope
     * observer gets a span context built from the fresh trace and span ids, with p set to "auto".
     */
    override fun d(context: ContextHolder?) {
        val fresh = ContextHolder(11)
        val scope = this.i as F0
        scope.q = fresh
        val spanContext = E1_2(fresh.traceId as io.sentry.protocol.t_2?, fresh.spanId as G1_2?, "default", null, null)
        spanContext.p = "auto"
        for (observer: io.sentry.L_2 in scope.j.getScopeObservers()) {
            observer.b(spanContext, scope)
        }
    }

    override fun e(f: F0) {
        when (this.h) {
            16 -> {
                val integration = this.i as io.sentry.android.core.F_2
                // Kind 16 acts only while h is still 0, so the first session with a start Date
                // sets the time and later calls leave it. If the session or its start Date is
                // null, nothing changes; when the time is set, i is set to true as well.
                if (integration.h.get() == 0L) {
                    val session: C1_2? = f.k
                    if (session != null) {
                        val started = session.h
                        val date: Date? = null
                        if ((if (started == null) null else started.clone() as Date) != null) {
                            val startTime: AtomicLong = integration.h
                            val startedAgain = session.h
                            startTime.set((if (startedAgain != null) startedAgain.clone() as Date else date)!!.time)
                            integration.i.set(true)
                        }
                    }
                }
                return
            }
            17 -> {
                // Kind 17 raises the flag once the scope has a session with a start Date; nothing
                // here clears it.
                val flag = this.i as AtomicBoolean
                val session: C1_2? = f.k
                if (session != null) {
                    val started = session.h
                    if ((if (started == null) null else started.clone() as Date) != null) {
                        flag.set(true)
                    }
                }
                return
            }
            18 -> {
                val tracker = this.i as io.sentry.android.core.internal.gestures.f_2
                // Under f.m, f.a() runs only when f.a is still the tracker's l. A value replaced
                // by other code in between is left alone.
                synchronized(f.m) {
                    if (f.a === tracker.l) {
                        f.a()
                    }
                }
                return
            }
            19 -> {
                val fragment = this.i as androidx.fragment.app.G_2
                // canonicalName is null for anonymous and local classes, so the simple name is the
                // fallback.
                val canonicalName = fragment.javaClass.canonicalName
                f.c(canonicalName ?: fragment.javaClass.simpleName)
                return
            }
            20 -> {
                val transaction = this.i as io.sentry.P_2
                // The null check and f.d run under the same lock, so two callers cannot both pass
                // the check.
                synchronized(f.m) {
                    if (f.a == null) {
                        f.d(transaction)
                    }
                }
                return
            }
            21 -> {
                val listener = this.i as SentryNavigationListener
                synchronized(f.m) {
                    // Same guarded pattern as kind 18, comparing against the listener's g.
                    if (f.a == listener.g) {
                        f.a()
                    }
                }
                return
            }
            22 -> {
                val capture: io.sentry.android.replay.capture.f_2 =
                    this.i as io.sentry.android.replay.capture.i_2
                f.b(capture.h())
                return
            }
            else -> {
                val capture: io.sentry.android.replay.capture.f_2 =
                    this.i as io.sentry.android.replay.capture.r_2
                f.b(capture.h())
                val screen = f.c
                // Keeps the text after the last '.', or the whole value if there is none:
                // "com.app.MainActivity" gives "MainActivity", and a null f.c stays null.
                val screenName = if (screen != null) Strings.substringAfterLast('.', screen, screen) else null
                // Index 2 of f_2.r is the property reference handed to l's setValue for this
                // write.
                val property: PropertyRef = io.sentry.android.replay.capture.f_2.r[2]
                capture.l.setValue(capture, property, screenName)
                return
            }
        }
    }

    override fun f(
        key: androidx.media3.exoplayer.hls.k?,
        upstream: androidx.media3.exoplayer.upstream.s?,
        playlist: androidx.media3.exoplayer.hls.playlist.o_2?
    ): androidx.media3.exoplayer.hls.playlist.s {
        return com.bitmovin.player.core.R.g_2.c(i as com.bitmovin.player.core.R.a_2?, key, upstream, playlist)
    }

    /**
     * Posts a batch as gzip-compressed JSON and returns d0_2(status, redirect URL, next-request
     * delay). Connection and unknown-host failures yield 500 and encoding or other write failures
     * yield 400, each returned instead of thrown.
     */
    @Throws(IOException::class)
    override fun g(o: Any?): d0_2 {
        val request = o as SendRequest
        val backend = this.i as CctBackend
        val url = request.url
        val tag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30,000 ms; the read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed. A 301, 302 or 307 is returned below with its Location URL.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the output stream, so the gzip
            // trailer is written before the response is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val dataEncoder: DataEncoder = backend.dataEncoder
                    val body: BatchRequest = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = dataEncoder.config as JsonEncoderConfig
                    val encoderContext = JsonObjectWriter(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    encoderContext.add(body)
                    // finishNesting closes any open JSON nesting. The flush matters because the
                    // BufferedWriter is never closed, so text still in its buffer would not reach
                    // the gzip stream.
                    encoderContext.finishNesting()
                    encoderContext.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // Both of these exceptions are subclasses of IOException, so they must be caught
            // before the general IOException branch or they would be reported as 400.
            TransportLog.warn("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return d0_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.warn("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return d0_2(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.warn("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return d0_2(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.warn("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return d0_2(400, null, 0L)
        }
        // Reading responseCode completes the request and blocks until the status line arrives.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // A non-redirect status other than 200 returns at once with zero delay and no body read;
        // 404, for example, gives d0_2(404, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return d0_2(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // nextRequestMillis from the JSON body becomes the third field of the result.
                    val nextRequestMillis =
                        ServerResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestMillis
                    return d0_2(responseCode, null, nextRequestMillis)
                }
            }
        }
        // Only 301, 302 and 307 reach this point, and the Location header becomes the result's
        // URL.
        val headerField = connection.getHeaderField("Location")
        return d0_2(responseCode, URL(headerField), 0L)
    }

    /**
     * Kind 4 asks StreamPositionManager; any other kind reads the collector's offset-adjusted
     * time.
     */
    override fun getStreamPosition(): Long {
        return when (h) {
            4 -> StreamPositionManager.getPosition(i as StreamPositionCallback?)
            else -> (i as Collector).getTimeWithOffset()
        }
    }

    /**
     * minus builds a new list rather than changing the old one, and the field is reassigned under
     * SnapshotState.lock, so readers already holding the old list still see it unchanged.
     */
    fun h() {
        val observer = this.i as kotlin.jvm.internal.o_2
        synchronized(SnapshotState.lock) {
            SnapshotState.applyObservers = CollectionOps.minus(SnapshotState.applyObservers as Iterable<*>, observer)
        }
    }

    override fun onCallback(): Int? {
        return BitmovinplayerBinding.streamPositionMs(i as BitmovinplayerBinding?)
    }

    override fun onCastStateChanged(state: Int) {
        BitmovinCastManager.a(this.i as BitmovinCastManager?, state)
    }

    override fun onSurfaceChanged(surface: Surface?) {
        PlayerView.c(i as PlayerView?, surface)
    }
}
