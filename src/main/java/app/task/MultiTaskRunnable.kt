/*
 * Lets many small deferred jobs share one Runnable type: the constructor stores three untyped
 * values and an integer selector, and run() casts receiver, argument and extra to whatever the
 * chosen branch expects before forwarding them. Nothing is checked at construction, so a mismatch
 * between taskId and the stored objects only shows up as a ClassCastException when run() executes,
 * on whatever thread the Runnable was posted to. Any taskId outside 0 to 18 falls to the last
 * branch, which reports extra as the failure of an HTTP call.
 */
package app.task

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Pair
import android.view.SurfaceView
import android.view.Window

import androidx.media3.exoplayer.P_2
import androidx.media3.exoplayer.source.B_2
import androidx.media3.exoplayer.source.G_2
import androidx.media3.exoplayer.source.H_2

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.core.error.Y_2
import com.cyvinex.s2s.heartbeat.Heartbeat
import com.cyvinex.s2s.heartbeat.IHeartbeatCallback

import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.R9_2
import io.sentry.D0_2
import io.sentry.E1_2
import io.sentry.F0
import io.sentry.G1_2
import io.sentry.d1_2
import io.sentry.r1_2

import java.io.BufferedWriter
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.ThreadPoolExecutor

import org.matomo.sdk.extra.InstallReferrerReceiver

import timber.log.Timber

import app.callback.Action
import app.callback.ValueCallback
import app.collect.PeriodIdListBuilder
import app.compose.helpers.ComposeHelpers
import app.dispatch.DispatcherCallback
import app.drm.DrmErrorListener
import app.drm.DrmEventContext
import app.http.HttpCall
import app.http.HttpCallback
import app.http.HttpResponse
import app.media.Format2
import app.prefs.PreferenceStore
import app.relay.EventRelay
import app.request.ValueHolder
import app.util.DimensionConverter
import app.video.FormatEventDispatcher

// Runs one of several small tasks, picked by taskId, on the three stored arguments.
class MultiTaskRunnable(val receiver: Any?, val argument: Any?, val extra: Any?, val taskId: Int) : Runnable {

    /**
     * The secondary constructor fixes taskId to 10, so a runnable built from a window, callback
     * and listener always takes the decor-view branch; its fourth parameter is accepted but not
     * stored.
     */
    constructor(window: Window?, callback: Window.Callback?, listener: R9_2?, source: io.sentry.android.core.w_2?) :
        this(window, callback, listener, 10)

    override fun run() {
        when (taskId) {
    // Task 0 looks up a font provider configuration for the loader's context, hands the executor
    // to the font loader, then starts loading with a callback bound to the same callback and
    // executor; any failure, including a missing provider, goes to the callback.
    0 -> {
        val emojiLoader = receiver as EmojiMetadataLoader
        val callback = argument as ComposeHelpers?
        val executor = extra as ThreadPoolExecutor?
        try {
            val config = DimensionConverter.fontProviderConfig(emojiLoader.context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            val fontLoader = config.loader as FontMetadataLoader
            // Writing the executor while holding fontLoader.lock makes it visible to threads that
            // read it under the same lock.
            synchronized(fontLoader.lock) { fontLoader.executor = executor }
            (config.loader as MetadataLoader).load(ExecutorLoadCallback(callback, executor))
        } catch (th: Throwable) {
            callback!!.captureException(th)
            // On failure the executor is shut down so no further work is queued to it.
            executor!!.shutdown()
        }
    }
    1 -> {
        val player = receiver as P_2
        // The list is built when the task runs, so it reflects the builder's contents at execution
        // time, not at posting time.
        val periods = (argument as PeriodIdListBuilder).build()
        player.c.updateMediaPeriodQueueInfo(periods, extra as B_2?)
    }
    2 -> {
        // Task 2 unwraps the relay target to reach its listener, then takes the window index and
        // media period id from the Pair; a first element that is not an Int fails here with a
        // ClassCastException.
        val listener: DrmErrorListener = ((receiver as EventRelay).target as androidx.media3.exoplayer.a0_2).i as androidx.media3.exoplayer.analytics.y_2
        val pair = argument as Pair<*, *>
        listener.onDrmSessionManagerError(pair.first as Int, pair.second as B_2?, extra as Exception?)
    }
    3 -> {
        val holder = receiver as G_2
        val windowIndex = holder.a
        val mediaPeriodId = holder.b
        (argument as H_2).onDownstreamFormatChanged(windowIndex, mediaPeriodId, extra as androidx.media3.exoplayer.source.x_2?)
    }
    4 -> {
        val dispatcher = receiver as androidx.media3.exoplayer.video.A_2
        val format = argument as Format2?
        val evaluation = extra as androidx.media3.exoplayer.g_2?
        dispatcher.b.q(format, evaluation)
    }
    5 -> {
        // Tasks 5 to 9 each pass receiver, argument and extra, in that order, to a static method,
        // with nullable casts so null values go through unchanged.
        val payload = extra as Y_2?
        com.bitmovin.player.core.a.b_2.b(
            receiver as com.bitmovin.player.core.a.b_2?,
            argument as ErrorEvent?,
            payload
        )
    }
    6 -> {
        val value = extra as String?
        com.bitmovin.player.core.k.e_2.b(
            receiver as com.bitmovin.player.core.k.e_2?,
            argument as ValueCallback?,
            value
        )
    }
    7 -> {
        val observer = extra as com.bitmovin.player.ui.web.a.l?
        com.bitmovin.player.ui.web.a.l.d(
            receiver as SurfaceView?,
            argument as Action?,
            observer
        )
    }
    8 -> {
        val value = extra as Long?
        Heartbeat.a(
            receiver as Heartbeat?,
            argument as IHeartbeatCallback?,
            value
        )
    }
    9 -> {
        val application = extra as Application?
        Didomi.a(
            receiver as DidomiInitializeParameters?,
            argument as Didomi?,
            application
        )
    }
    10 -> {
        val window = receiver as Window
        val view = window.peekDecorView()
        // peekDecorView does not create the decor view, so if this runs before the window has one,
        // both the callback swap and the draw listener are skipped without any error.
        if (view != null) {
            window.callback = argument as Window.Callback?
            val listener = extra as R9_2?
            val drawListener = io.sentry.android.core.internal.util.f_2(view, listener)
            view.viewTreeObserver.addOnDrawListener(drawListener)
        }
    }
    11 -> {
        val bitmap = receiver as Bitmap?
        val recorder = argument as io.sentry.android.replay.p_2?
        val hierarchy = extra as io.sentry.android.replay.viewhierarchy.d_2?
        val canvas = Canvas(bitmap!!)
        canvas.matrix = recorder!!.r
        hierarchy!!.a(DispatcherCallback(recorder, bitmap, canvas, 15))
        // The copy is taken before bitmap.recycle() below, so the frame stream and recorder.u keep
        // valid pixels after the source is freed.
        val copy = bitmap.copy(Bitmap.Config.ARGB_8888, false)
        val frameStream = recorder.k
        frameStream?.j(copy)

        // recycle the previous screenshot
        recorder.u?.recycle()
        // recorder.u now holds this copy, and the next run of this task recycles it.
        recorder.u = copy

        recorder.s.set(false)
        bitmap.recycle()
    }
    12 -> {
        val task = receiver as Runnable
        val options = argument as r1_2
        val taskName = extra as String
        try {
            // Task 12 runs the wrapped task inline and logs any Throwable at ERROR level with the
            // task name instead of rethrowing it, so one failing task never propagates out of
            // run().
            task.run()
        } catch (th: Throwable) {
            options.getLogger().j(
                d1_2.ERROR, "Failed to execute task " + taskName, th
            )
        }
    }
    13 -> {
        val replay = receiver as io.sentry.android.replay.util.a_2
        val event = argument as D0_2?
        val cache = extra as io.sentry.android.replay.i_2?
        val buf = StringWriter()
        // Task 13 serializes the event into an in-memory string first, then stores the whole text
        // in the cache under replay.h.
        replay.i.getSerializer().x(event, BufferedWriter(buf))
        cache!!.e(replay.h, buf.toString())
    }
    14 -> {
        val traceCache = receiver as io.sentry.cache.e_2
        val traceContext = argument as E1_2?
        if (traceContext == null) {
            val ids = (extra as F0).q
            val created = E1_2(ids.first as io.sentry.protocol.t_2?, ids.second as G1_2?, "default", null, null)
            created.p = "auto"
            traceCache.h(created, "trace.json")
        } else {
            traceCache.h(traceContext, "trace.json")
        }
    }
    15 -> {
        val dispatcher = receiver as FormatEventDispatcher
        val format = argument as Format2?
        val evaluation = extra as androidx.media3.exoplayer.g_2?
        dispatcher.listener.onFormatChanged(format, evaluation)
    }
    16 -> {
        val context = receiver as Context
        val referrerExtras = argument as String?
        val pendingResult =
            extra as BroadcastReceiver.PendingResult?
        val applicationContext = context.applicationContext
        // Locking on the PreferenceStore class serializes access to the shared instances holder.
        val store = synchronized(PreferenceStore::class.java) {
            PreferenceStore.instances.getInstance(applicationContext)
        }
        // apply() commits to the in-memory preferences at once but writes to disk asynchronously,
        // so finish() below can run before the value is persisted.
        store.preferences.edit().putString("referrer.extras", referrerExtras).apply()
        val tag = InstallReferrerReceiver.a
        val forest = Timber.a
        forest.m(tag)
        forest.b("Stored Google Play referrer extras: %s", referrerExtras)
        // finish() closes the pending broadcast, which stays open until this call.
        pendingResult!!.finish()
    }
    17 -> {
        // Task 17 does the same as task 2, but it takes the index and period id from a
        // DrmEventContext and gets the listener directly from argument.
        val eventContext = receiver as DrmEventContext
        val windowIndex = eventContext.windowIndex
        val mediaPeriodId = eventContext.mediaPeriodId
        (argument as DrmErrorListener).onDrmSessionManagerError(windowIndex, mediaPeriodId, extra as Exception?)
    }
    18 -> {
        val call = (receiver as ValueHolder).value as HttpCall
        val canceled = call.cancellation.isCanceled()
        val callback = argument as HttpCallback
        // A canceled call is reported as a failure with IOException("Canceled"), even when a
        // response is present in extra.
        if (canceled) {
            callback.onFailure(call, IOException("Canceled"))
        } else {
            callback.onResponse(call, extra as HttpResponse?)
        }
    }
    else -> {
        // Any other taskId reports extra as the failure cause for the held call.
        val call = (receiver as ValueHolder).value as HttpCall?
        (argument as HttpCallback).onFailure(call, extra as Throwable?)
    }
        }
    }

}
