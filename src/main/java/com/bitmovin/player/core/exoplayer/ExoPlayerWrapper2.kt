/*
 * Wraps a media3 ExoPlayer built from ExoPlayerConfig and the injected track selector, load
 * control, bandwidth meter and analytics collector, then applies default playback parameters,
 * volume, pause and seek parameters. Most public calls go to the player's application thread
 * through runOnAppThread, which blocks the caller. The playback-position calls,
 * getNextLoadPosition and the renderer workaround toggle instead suspend on a dispatcher for the
 * player's playback looper. Listeners are mirrored in local sets so releasePlayer can detach them,
 * and once release has run, listener changes and setVideoFrameMetadataListener are ignored. Both
 * dispatchers are lazy and read fields of the built player, so they work only after init has
 * assigned player.
 */
package com.bitmovin.player.core.exoplayer

import android.content.Context
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder

import androidx.media3.common.C
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.B_2
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.g0_2
import androidx.media3.exoplayer.o0_2
import androidx.media3.exoplayer.analytics.c_2
import androidx.media3.exoplayer.source.D_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.A.EventEmitter2
import com.bitmovin.player.core.C.ReadingPeriodIndexTracker
import com.bitmovin.player.core.J.CodecWorkaroundVideoRenderer
import com.bitmovin.player.core.J.PlayerRenderersFactory
import com.bitmovin.player.core.W.PlayerTrackSelector
import com.bitmovin.player.core.X.BandwidthMeter
import com.bitmovin.player.core.o.DependencyHolderBase
import com.bitmovin.player.core.media.ComponentFactory
import com.bitmovin.player.core.media.PlayerContextProvider
import com.bitmovin.player.core.media.TimeConverter

import e2.O_2
import e2.S_2
import e2.d0_2
import e2.e0_2
import e2.l0_2

import h2.w_2

import java.util.Collections

/**
 * loadControl and rendererReportProcessor are kept as fields; the other constructor values are
 * used only while init builds the player. rendererReportProcessor is disposed in release.
 */
class ExoPlayerWrapper2 (
    context: Context,
    store: DependencyHolderBase,
    scopeProvider: ScopeProvider,
    eventEmitter: EventEmitter2,
    trackSelector: PlayerTrackSelector,
    private val loadControl: LoadControl,
    analyticsCollector: ReadingPeriodIndexTracker,
    private val rendererReportProcessor: RendererReportProcessor,
    bandwidthMeter: BandwidthMeter,
    exoPlayerConfig: ExoPlayerConfig,

) : AspectRatio {
    /**
     * This single factory supplies the playback info, both dispatchers, the renderers factory and
     * the player builder, so all of them come from the same PlayerContextProvider.
     */
    private val threadFactory: ComponentFactory = PlayerContextProvider.getComponentFactory()
    /**
     * Cancelled in release before the player itself is torn down.
     */
    private val mainScope: CoroutineScope = scopeProvider.createMainScope()

    /**
     * Read and written only inside runOnPlaybackThread blocks, so getPlaybackPositionUs,
     * setPlaybackPositionUs and getNextLoadPosition are serialized on one dispatcher. The same
     * object is also assigned to builder.q in init.
     */
    private val playbackInfo: androidx.media3.exoplayer.h_2 = threadFactory.createPlaybackInfo()

    /**
     * Lazy because it reads field y of player, and player is only assigned near the end of init; a
     * runOnAppThread call before that assignment would fail.
     */
    private val appDispatcher by lazy {
        threadFactory.createMainDispatcher(
            (player as B_2).y,
            "ExoPlayer app thread dispatcher",
        )
    }

    /**
     * Built on the same looper that getPlaybackLooper returns; lazy for the same reason as
     * appDispatcher.
     */
    private val playbackDispatcher by lazy {
        threadFactory.createDispatcher(
            (player as B_2).r.q,
            "ExoPlayer playback thread dispatcher",
        )
    }

    private val player: ExoPlayer
    private val rendererFactory: PlayerRenderersFactory

    /**
     * At most one of surfaceHolder and surface is non-null: setVideoSurface clears the holder, and
     * setVideoSurfaceHolder clears the surface.
     */
    private var surfaceHolder: SurfaceHolder? = null
    private var surface: Surface? = null

    /**
     * Set first in release; listener add/remove and setVideoFrameMetadataListener check it and
     * return without effect afterwards.
     */
    private var released = false


    /**
     * Immutable sets that are replaced on every add or remove, so adding the same listener twice
     * still leaves one entry. releasePlayer detaches exactly these entries before resetListeners
     * empties them.
     */
    private var analyticsListeners: Set<c_2> = emptySet()
    private var listeners: Set<S_2> = emptySet()


    init {
        // Config values are read once here and passed to the renderers factory, together with the
        // event emitter and the report processor.
        val numberOfPreviousFramesSpinner = exoPlayerConfig.rendererConfigs
        val useLowLatencyDecoders = exoPlayerConfig.useLowLatencyDecoders
        val maxDecoderBufferCount = exoPlayerConfig.limitDecoderBuffers
        val setPreferredMimeTypes = exoPlayerConfig.preferredMimeTypes

        val releaseWakeLockOnStop = playbackInfo

        val rendersFactory = threadFactory.createRenderersFactory(context, eventEmitter, rendererReportProcessor, numberOfPreviousFramesSpinner, useLowLatencyDecoders, maxDecoderBufferCount, setPreferredMimeTypes)

        // Without this flag the renderers factory keeps whatever codec selector it was created
        // with.
        if (exoPlayerConfig.useCustomMediaCodecSelector) {
            rendersFactory.setMediaCodecSelector(PlayerMediaCodecSelector())
        }
        rendererFactory = rendersFactory


        // Every builder setter first checks that the builder was not built yet
        val builder = threadFactory.createExoPlayerBuilder(context, rendererFactory)
        h2.d_2.k(!builder.u)
        builder.e = androidx.media3.exoplayer.l(trackSelector, 2)
        h2.d_2.k(!builder.u)
        builder.f = androidx.media3.exoplayer.l(loadControl, 0)
        h2.d_2.k(!builder.u)
        builder.g = androidx.media3.exoplayer.l(bandwidthMeter, 1)
        h2.d_2.k(!builder.u)
        builder.o = false
        h2.d_2.k(!builder.u)
        builder.h = C2.a_2(analyticsCollector, 19)
        val audioAttributes = e2.e_2.b
        // let on a non-null value always runs; it only scopes the flag as it. The audio attributes
        // and the focus flag are assigned together.
        exoPlayerConfig.handleAudioFocus.let {
            h2.d_2.k(!builder.u)
            builder.k = audioAttributes
            builder.l = it
        }
        exoPlayerConfig.handleAudioBecomingNoisy.let {
            h2.d_2.k(!builder.u)
            builder.m = it
        }
        releaseWakeLockOnStop.let {
            h2.d_2.k(!builder.u)
            builder.q = it
        }

        // Optional: when seekBackDuration is null the builder keeps its own value for s. The
        // config number is converted through TimeConverter.toMillis before assignment.
        exoPlayerConfig.seekBackDuration?.let {
            val seekbackDurationMs = TimeConverter.toMillis(it.toDouble())
            h2.d_2.k(!builder.u)
            builder.s = seekbackDurationMs
        }
        exoPlayerConfig.maxSeekDuration?.let {
            val maxSeekDurationMs = TimeConverter.toMillis(it.toDouble())
            h2.d_2.k(!builder.u)
            builder.r = maxSeekDurationMs
        }

        // Setting u to true after the last check marks the builder as built, so every later setter
        // guard on it would fail; the player is created from the finished builder.
        h2.d_2.k(!builder.u)
        builder.u = true
        player = B_2(builder)

        attachListeners()

        when {
            surface != null -> {
                runOnAppThread {
                    with(player as B_2) {
                        f1()
                        V0()
                        Z0(surface)
                        val i = if (surface == null) 0 else -1
                        S0(i, i)
                    }
                }
            }
            surfaceHolder != null -> {
                runOnAppThread { (player as B_2).a1(surfaceHolder) }
            }
        }

        // Defaults go through the same public setters callers use, so they take the same equality
        // and clamping paths.
        setPlaybackParameters(O_2.d)

        // A muted store gives 0; otherwise the level is divided by 100, so level 75 gives 0.75 and
        // level 150 gives 1.5, which setVolume clamps to 1.0.
        setVolume(store.playbackState.volume.value.isMuted.let {
            if (it) 0f
            else store.playbackState.volume.value.level / 100f
        })

        // The player starts with playWhenReady false; play and pause do not change this flag.
        setPlayWhenReady(false)

        setSeekParameters(o0_2.g)

    }

    /**
     * Passes the index from F0 to v0, the same call seekTo(mediaItemIndex, positionMs) makes with
     * a caller-chosen index.
     */
    override fun seekTo(positionMs: Long) {
        runOnAppThread {
            val it = player as B_2
            it.v0(it.F0(), positionMs)
        }
    }

    /**
     * Registers analytics listeners through x.addListener and the others through s.a;
     * removeListeners mirrors this with x.removeListener and s.e.
     */
    private fun attachListeners() {
        analyticsListeners.forEach {
            val it2 = player as B_2
            it2.x.addListener(it) }
        listeners.forEach {
            val it2 = player as B_2
            it2.s.a(it) }
    }

    /**
     * Renderers whose getTrackType is 2 (C.TRACK_TYPE_VIDEO) and that are
     * CodecWorkaroundVideoRenderer are collected on the app thread; the flag is then applied to
     * them on the playback thread, the dispatcher tied to the looper from getPlaybackLooper.
     */
    override suspend fun setAudioTracksEnabled(enabled: Boolean) {
        val videoRenderers = runOnAppThread {
            val e = player as B_2
            e.f1()
            (0 until e.n.size).mapNotNull { rend ->
                val renderer = (player as B_2).apply { f1() }.n[rend]
                (if (renderer.getTrackType() == 2) renderer else null) as? CodecWorkaroundVideoRenderer
            }
        }
        runOnPlaybackThread {
            videoRenderers.forEach { rr -> rr.setWorkaroundEnabled(enabled) }
        }
    }

    /**
     * Returns the same N0 value as getPlaybackState.
     */
    override fun getPlayerState(): Int = runOnAppThread {
        (player as B_2).N0()
    }

    /**
     * Uses the same T0 call that removeMediaItem makes with (index, index + 1); an upper bound of
     * Int.MAX_VALUE reaches past the end of any list, so every item goes.
     */
    override fun clearMediaItems() {
        runOnAppThread {
            val qq = player as B_2
            qq.T0(0, Int.MAX_VALUE)
        }
    }

    /**
     * play and pause only flip the boolean that setTrackSelectionOverride writes into the track
     * selector parameters; they do not touch playWhenReady.
     */
    override fun play(){
        setTrackSelectionOverride(true)
    }

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        runOnAppThread {
            (player as B_2).v0(mediaItemIndex, positionMs)
        }
    }

    /**
     * This returns C.TIME_UNSET if either m or n holds that value.
     * Otherwise it returns m + 3 * n; for example, m 1_000 and n 200 give 1_600.
     */
    override suspend fun getNextLoadPosition(): Long {
        // Runs on the playback dispatcher because playbackInfo is written there by
        // setPlaybackPositionUs.
        return runOnPlaybackThread { playbackInfo.let {
            if (it.m != C.TIME_UNSET && it.n != C.TIME_UNSET) {
                it.m + it.n * (3)
            } else { C.TIME_UNSET
            }
        }
    }}

    override fun pause() {
        setTrackSelectionOverride(false)
    }

    /**
     * Builds new parameters from the selector's current ones with d(temporarilySuppressed). They
     * are applied, and event 19 is sent on s, only if the selector supports setParameters and the
     * result differs, so repeating play or pause with no change does nothing.
     */
    private fun setTrackSelectionOverride(temporarilySuppressed: Boolean) {
        runOnAppThread {
            val e = (player as B_2).apply { f1() }
            var parameters = e.o.getParameters().a().d(temporarilySuppressed).a()
            e.apply {
                f1()
                val ttes = o
                if (ttes.isSetParametersSupported() && !parameters.equals(ttes.getParameters())) {
                    ttes.setParameters(parameters)
                    val u = C2.a_2(parameters, 21)
                    e.s.f(19, u)
                }
            }
        }
    }

    /**
     * Allowed only while the player holds no sources yet; any later call throws
     * IllegalStateException. resetPosition is stored in w before the list is handed to X0.
     */
    override fun setMediaSources(mediaSourceList: List<D_2>, resetPosition: Boolean) {
        runOnAppThread {
            with (player as B_2) {
                if (!v.isEmpty()) {
                    throw IllegalStateException("You may not change this property after adding sources")
                }
                this.w = resetPosition
                apply { f1() }.X0(mediaSourceList, true)
                apply { f1() }.let {
                    val val5 = it.M0()
                    // Same pattern as setPlayWhenReady: a result of -1 from E.c maps to 2, any
                    // other result maps to 1, and both go to c1.
                    val val6 = it.E.c(2, val5)
                    val val7 = if (val6 == -1) 2 else 1
                    it.c1(val6, val7, val5)
                    val b = it.A0
                    if (b.e == 1) {
                        var val10 = b.e(null)
                        val10 = val10.g(if (val10.a.isEmpty()) 4 else 2)
                        it.I++
                        val handler = it.r.o
                        val message = w_2.b()
                        message.a = handler.a.obtainMessage(29)
                        message.b()
                        it.d1(val10, 1, false, 5, C.TIME_UNSET, -1)
                    }

                }
            }
        }
    }

    /**
     * Removes exactly one item: index 3 removes the range 3 until 4.
     */
    override fun removeMediaItem(index: Int) {
        runOnAppThread {
            (player as B_2).T0(index, index + 1)
        }
    }

    /**
     * Saves the current L, applies the passed parameters for this one seek, then restores the
     * saved ones, so later seeks are unaffected. The position is converted from µs to ms, so
     * 2_500_000 becomes 2_500.
     */
    override fun seekToWithParameters(positionUs: Long, seekParameters: o0_2) {
        runOnAppThread {
            val e = (player as B_2).apply { f1() }
            val otherSeekParam = e.L

            (player as B_2).Y0(seekParameters)
            val msp = Util.usToMs(positionUs)
            (player as B_2).v0((player as B_2).F0(), msp)
            (player as B_2).Y0(otherSeekParam)

        }
    }

    // Blocks the caller until the block has run on the player's application thread
    private fun <T> runOnAppThread(block: () -> T): T {
        // The immediate dispatcher runs the block in place when the caller is already on the app
        // thread, so nested calls, such as stop calling setPlayWhenReady or
        // getRendererCapabilities calling getRendererCount, do not wait on themselves.
        return runBlocking(appDispatcher.immediate) { block() } }

    /**
     * Suspends rather than blocks, so only suspend members use it.
     */
    private suspend fun <T> runOnPlaybackThread(block: () -> T): T {
        return withContext(playbackDispatcher) { block() } }

    /**
     * Reads e, while setPlaybackPositionUs writes d and then calls a(); both run on the playback
     * dispatcher.
     */
    override suspend fun getPlaybackPositionUs(): Long = runOnPlaybackThread { playbackInfo.e }

    override suspend fun setPlaybackPositionUs(playbackPositionUs: Long) {
        runOnPlaybackThread {
            playbackInfo.let {
                it.d = playbackPositionUs
                it.a()
            }
        }
    }

    override fun getAudioFormat(): e2.q_2? = (player as B_2).apply { f1() }.l0

    /**
     * When P0 is true, the result is q in ms if A0.k equals A0.b, and otherwise the same K0 value
     * getDuration returns. When P0 is false, an empty timeline yields C0, and a k whose d differs
     * from b's yields the current window's m in ms.
     */
    override fun getBufferedPosition(): Long = runOnAppThread {
        (player as B_2).apply{ f1()}.let {
            if (it.P0()) {
                val qqueue = it.A0
                if(qqueue.k == qqueue.b ) {
                    Util.usToMs(it.A0.q)
                } else {
                    it.K0()
                }
            }
            else {
                when {
                    it.apply{ f1() }.A0.a.isEmpty() -> {
                        it.C0
                    }
                    it.A0.k.d != it.A0.b.d -> { Util.usToMs( it.A0.a.getWindow( it.F0(),it.h as d0_2).m)
                    }
                    else -> {
                        // Starts from q in µs and, when k.b() holds, takes the value from the
                        // period's d(...) instead. The period's e is then added before converting:
                        // 4_000_000 plus 1_000_000 gives 5_000 ms.
                        var bufferedPositionUs = it.A0.q
                        if (it.A0.k.b()) {
                            val contentBufferedPositionMs = it.A0.a.getPeriodByUid(
                                it.A0.k.a,
                                it.u
                            )
                            val adBufferedPositionUs =
                                contentBufferedPositionMs.d(it.A0.k.b)
                            // Long.MIN_VALUE from d(...) falls back to the period's d field.
                            bufferedPositionUs = if (adBufferedPositionUs == Long.MIN_VALUE) {
                                contentBufferedPositionMs.d
                            } else {
                                adBufferedPositionUs
                            }
                        }
                        val cPeriodPositionUs =
                            it.A0.a.getPeriodByUid(it.A0.k.a, it.u).e
                        Util.usToMs(bufferedPositionUs + cPeriodPositionUs)
                    }
                }
            }
        }
    }

    override fun getCurrentLiveOffset(): Long = runOnAppThread {
            val it = (player as B_2)
            val tier2T = it.I0()
            // This returns C.TIME_UNSET for an empty timeline or for a window whose f
            // holds that value. Otherwise it returns q - r.
            if (tier2T.isEmpty()) { C.TIME_UNSET
            } else {
                val teq  = it.F0()
                val v2 = (it.h as d0_2)
                if (tier2T .getWindow(teq,v2).f == C.TIME_UNSET) { C.TIME_UNSET
                } else {
                    // q is the time from getNowUnixTimeMs(v2.g) minus the window's f; for example,
                    // 10_000 minus 4_000 gives q 6_000, and with r 5_000 the result is 1_000.
                    val q = Util.getNowUnixTimeMs(v2.g) - v2.f
                    it.f1()
                    val r = it.C0(it.A0)
                    (q - r)
                }
            }
        }

    override fun getCurrentPosition(): Long = runOnAppThread {
        (player as B_2).G0()
    }

    override fun getCurrentTimeline(): e0_2 = runOnAppThread {
        (player as B_2).I0()
    }

    /**
     * Reads d of i in the current A0 after f1.
     */
    override fun getCurrentTracks(): l0_2 = runOnAppThread{
        (player as B_2).f1()
        (player as B_2).A0.i.d
    }

    override fun getDuration(): Long = runOnAppThread{
        (player as B_2).K0()
    }

    override fun getPlayWhenReady(): Boolean = runOnAppThread{
        (player as B_2).M0()
    }

    /**
     * Returned directly without switching threads; it is the same looper the playback dispatcher
     * was built on.
     */
    override fun getPlaybackLooper(): Looper = (player as B_2).r.q

    override fun getPlaybackParameters(): O_2 = runOnAppThread{
        with(player as B_2) {
            f1()
            A0.o
        }
    }

    override fun getPlaybackState(): Int = runOnAppThread{
        (player as B_2).N0()
    }

    /**
     * Array position i holds renderer i's capabilities, so it lines up with getRendererType(i).
     */
    override fun getRendererCapabilities(): Array<androidx.media3.exoplayer.k0_2> = runOnAppThread{
        (0 until getRendererCount())
            .map {
                (player as B_2).f1()
                (player as B_2).n[it].getCapabilities()
            }
            .toTypedArray()
    }

    override fun getRendererCount(): Int = runOnAppThread{
        (player as B_2).f1()
        (player as B_2).n.size
    }

    override fun getVideoFormat(): e2.q_2? = (player as B_2 ).apply{ f1() }.b0


    /**
     * An index outside 0 until getRendererCount() throws from the n lookup.
     */
    override fun getRendererType(index: Int): Int = runOnAppThread{
        val e = (player as B_2)
        e.f1()
        e.n[index].getTrackType() }

    override fun isCurrentMediaItemLive(): Boolean = runOnAppThread {
        val e = (player as B_2)
        e.u0()
    }

    /**
     * The flag goes first so listener calls arriving during teardown are ignored. resetListeners
     * must follow releasePlayer, because removeListeners walks the sets to detach each listener.
     */
    override fun release() {
        released = true
        mainScope.cancel(null)
        rendererReportProcessor.dispose()
        releasePlayer()
        resetListeners()
    }

    /**
     * A null listener, or any call after release, does nothing; removing a listener that was never
     * added leaves the set unchanged.
     */
    override fun removeAnalyticsListener(listener: c_2?) {
        listener?.let {
            if(!released) {
                analyticsListeners = analyticsListeners - it
                with((player as B_2)) {
                    f1()
                    x.removeListener(it)
                }
            }
        }
    }

    override fun removeListener(listener: S_2?) {
        listener?.let {
            if (!released) {
                listeners = listeners - listener
                with((player as B_2)) {
                    f1()
                    s.e(listener)
                }
            }
        }
    }

    /**
     * E.c gets N0 and the requested flag; -1 becomes 2 and any other result becomes 1 for c1, as
     * in setMediaSources.
     */
    override fun setPlayWhenReady(pWR: Boolean) {
        runOnAppThread {
            with(player as B_2) {
                apply{ f1() }
                E.c(N0(),pWR).let {
                    c1(it, if(it == -1) {2} else {1}, pWR)
                }
            }
        }
    }

    override fun setPlaybackParameters(playbackParameters: O_2) {
        runOnAppThread {
            val p = player as B_2
            val b = playbackParameters
            val _playbackParameters = b
            p.apply{ f1()}
            var pb = if( _playbackParameters == null) {
                O_2.d
            } else {
                _playbackParameters
            }
            if( ! p.A0.o.equals(pb)) {
                val b2 = p.A0.f(pb)
                p.I++
                p.r.o.a(4,pb).b()
                p.d1(b2,0,false, 5, C.TIME_UNSET, -1)
            }
        }
    }

    override fun setSeekParameters(value: o0_2) {
        runOnAppThread {
            (player as B_2).Y0(value)
        }
    }

    /**
     * Returns at once after release. On the object from B0(C), d is set to 7 and e to the
     * listener, each after a k guard on g, before c() is called.
     */
    override fun setVideoFrameMetadataListener(videoFrameMetadataListener: androidx.media3.exoplayer.video.o_2) {
        if( released ) return

        runOnAppThread {
            val it = player as B_2
            val frameMetaData = videoFrameMetadataListener
            it.apply{ f1()}
            val _qq = it.B0(it.C)
            h2.d_2.k(!_qq.g)
            _qq.d = 7
            h2.d_2.k(!_qq.g)
            _qq.e = frameMetaData
            _qq.c()
        }


    }

    /**
     * Clears the stored holder so only the surface is kept. S0 gets 0 for both arguments when
     * surface is null and -1 otherwise.
     */
    override fun setVideoSurface(surface: Surface?){
        this.surface=surface
        surfaceHolder=null
        runOnAppThread {
            val it = player as B_2
            (it).apply{ f1()}
            (it).V0()
            (it).Z0(surface)
            val measurePosition = if(surface==null) 0 else -1
            it.S0(measurePosition,measurePosition)
        }
    }

    /**
     * The mirror of setVideoSurface: keeps the holder and clears the stored surface.
     */
    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        this.surfaceHolder = surfaceHolder
        this.surface = null
        runOnAppThread {
            (player as B_2).a1(surfaceHolder)
        }
    }

    override fun setVolume(value: Float){
        runOnAppThread {
                    val it = player as B_2
                    // Clamped to 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0.0. If the result
                    // already equals v0, the method returns without calling W0 or sending event
                    // 22.
                    var pwr = value.coerceIn(0.0f, 1.0f)
                    it.apply { f1() }
                    pwr = Util.constrainValue(pwr, 0.0f, 1.0f)
                    if(!(it.v0 != pwr)) return@runOnAppThread
                    it.v0 = pwr
                    // The stored volume is multiplied by E.g; with E.g 0.5 and volume 0.8, W0
                    // receives 0.4.
                    it.W0(1,2,it.E.g * pwr)
                    it.s.f(22, androidx.media3.exoplayer.r_2(pwr))
            }
    }

    /**
     * setPlayWhenReady is called from inside this app-thread block; the immediate dispatcher runs
     * it in place.
     */
    override fun stop() {
        runOnAppThread {
                 val it = player as B_2
                 it.f1()
                 val ee = it.M0()
                 it.E.c(1,ee)
                 it.b1(null)
                 val s = D7.a0_2.l
                 val t = it.A0.s
                 g2.c_2(s)
                 setPlayWhenReady(false)
        }
    }

    /**
     * Listeners are detached before the player teardown runs on the app thread.
     */
    private fun releasePlayer(){
        removeListeners()
        runOnAppThread {
            val it = player as B_2
            val b = Util.DEVICE_DEBUG_INFO
            e2.H_2.a
            val b2 = synchronized(e2.H_2::class.java) { e2.H_2.b }
            h2.d_2.v("ExoPlayerImpl","Release " + "${Integer.toHexString(System.identityHashCode(it))}" + " [AndroidXMedia3/1.4.1] [" + "$b" + "] [" + "$b2" + "]")
            it.apply{ f1()}
            // m0 is released and cleared only when Util.SDK_INT is below 21.
            if (Util.SDK_INT < 21) {
                if (it.m0 != null) {
                    it.m0!!.release()
                    it.m0 = null
                }
            }
            it.D.p(false)
            val audioFocusManager = it.E
            audioFocusManager.c = null
            audioFocusManager.a()
            audioFocusManager.b(0)
            val u = it.r
            // Under r's lock: if H is false and the looper thread is alive, message 7 is sent, i0
            // is called and H becomes the result; otherwise the result is true.
            val releasedInTime = synchronized(u) {
                if (!u.H && u.q.getThread().isAlive()) {
                    u.o.e(7)
                    u.i0(androidx.media3.exoplayer.l(u, 4), u.B_3)
                    u.H
                } else {
                    true
                }
            }
            // A false result leads to event 10 on s, carrying W7.a_2(7), before s.d() runs.
            if (!releasedInTime) {
                it.s.f(10, W7.a_2(7))
            }
            it.s.d()
            it.p.a.removeCallbacksAndMessages(null)
            it.z.removeEventListener(it.x)
            val mediaSourceHolderSnapshots = it.A0
            // A0 is passed through a() only when its p is set; then g(1) and b(...) are applied, q
            // is set to s and r is zeroed before x, o and the surface are released.
            if (mediaSourceHolderSnapshots.p) {
                it.A0 = mediaSourceHolderSnapshots.a()
            }
            it.A0 = it.A0.g(1)
            it.A0 = it.A0.b(it.A0.b)
            it.A0.q = it.A0.s
            it.A0.r = 0L
            it.x.release()
            it.o.release()
            it.V0()
            if (it.o0 != null) {
                it.o0!!.release()
                it.o0 = null
            }
            g2.c_2.b
        }
    }

    /**
     * Detaches only; the sets are emptied later by resetListeners in release.
     */
    private fun removeListeners() {
            analyticsListeners.forEach { listener ->
                val e = (player as B_2).apply { f1() }
                e.x.removeListener(listener)
            }
            listeners.forEach { listener ->
                val e = (player as B_2).apply { f1() }
                e.s.e(listener)
            }
    }

    private fun resetListeners() {
        analyticsListeners = emptySet()
        listeners = emptySet()
    }

    /**
     * Null, or any call after release, is ignored; the set keeps at most one entry per listener.
     */
    override fun addAnalyticsListener(listener: c_2?) {
        listener?.let {
            if (!released) {
                analyticsListeners = analyticsListeners + listener
                with(player as B_2) {
                    x.addListener(listener)
                }
            }
        }
    }

    override fun addListener(listener: S_2?) {
        listener?.let {
            if (!released) {
                listeners = listeners + listener
                with (player as B_2) {
                    s.a(listener)
                }
            }
        }
    }

    /**
     * index must be non-negative per the d guard, and it is clamped to the list size, so index 5
     * with 2 holders inserts at 2.
     */
    override fun addMediaSource(index: Int, mediaSource: D_2) {
        runOnAppThread {
                val it = player as B_2
                it.f1()
                val singletonList = Collections.singletonList(mediaSource)
                it.f1()
                h2.d_2.d(index >= 0)
                val mediaSourceHolders = it.v
                val insertIndex = Math.min(index, mediaSourceHolders.size)

                // With no sources yet, this goes through X0; the second argument is true only when
                // B0 equals -1.
                if (mediaSourceHolders.isEmpty()) {
                    it.X0(singletonList, it.B0 == -1)
                } else {
                    val oldPlaybackInfo = it.A0
                    val oldTimeline = oldPlaybackInfo.a
                    it.I++
                    val holders = it.z0(insertIndex, singletonList)
                    val newTimeline = g0_2(mediaSourceHolders, it.M)
                    val newPlaybackInfo = it.Q0(
                        oldPlaybackInfo,
                        newTimeline,
                        it.L0(oldTimeline, newTimeline, it.J0(oldPlaybackInfo), it.C0(oldPlaybackInfo))
                    )
                    val shuffleOrder = it.M
                    val handler = it.r.o
                    val updateMessage = androidx.media3.exoplayer.D_2(holders, shuffleOrder, -1, C.TIME_UNSET)
                    val message = w_2.b()
                    message.a = handler.a.obtainMessage(18, insertIndex, 0, updateMessage)
                    message.b()
                    it.d1(newPlaybackInfo, 0, false, 5, C.TIME_UNSET, -1)
                }
            }
    }

}
