/*
 * Builds the player's collaborators through one stateless instance: threads, coroutine
 * dispatchers, the ExoPlayer builder, the renderer factory, cast helpers and a load control
 * object. Most methods pass their arguments straight to a constructor or library call. Two methods
 * pass this factory itself into the object they build. No state is held, so the calls need no
 * particular order.
 */
package com.bitmovin.player.core.media

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast2.CastMediaInfoFactory
import com.bitmovin.player.core.cast2.CastSourceResolver
import com.bitmovin.player.core.cast2.MediaQueueWrapper
import com.bitmovin.player.core.cast2.StreamReader
import com.bitmovin.player.core.download.OffThreadDownloadHelper
import com.bitmovin.player.core.error.InternalSource
import com.bitmovin.player.core.event.NonSubscribableDeficiencyEventEmitter
import com.bitmovin.player.core.renderer.BitmovinRenderersFactory
import com.bitmovin.player.core.renderer.EventListener2
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Factory that creates the components and dependencies used by the player.
 */
internal class ComponentFactory {
    fun createIntent(packageContext: Context, clazz: Class<*>): Intent = Intent(packageContext, clazz)

    /**
     * Wraps the looper in a Handler so that coroutines dispatched here run on that looper's
     * thread; the optional name only labels the dispatcher.
     */
    fun createLooperDispatcher(
        looper: Looper,
        name: String?
    ): MainCoroutineDispatcher = Handler(looper).asCoroutineDispatcher(name)

    /**
     * The thread is returned unstarted; callers must call start() before its looper is available.
     */
    fun createHandlerThread(name: String): HandlerThread {
        return HandlerThread(name)
    }

    /**
     * Same as createLooperDispatcher, widened to CoroutineDispatcher, with the name defaulting to
     * null.
     */
    fun createDispatcher(
        looper: Looper,
        name: String? = null
    ): CoroutineDispatcher {
        return createLooperDispatcher(looper, name)
    }

    fun createSharedInstance(
        context: Context
    ): CastContext = CastContext.getSharedInstance(context)

    /**
     * Hands this factory and a fresh SessionControllerImpl to OffThreadDownloadHelper, so each
     * call yields a new instance.
     */
    fun createSessionController(): OffThreadDownloadHelper = OffThreadDownloadHelper(this, SessionControllerImpl())

    /**
     * Returns the builder, not a player; the caller still configures it and calls build().
     */
    fun createExoPlayer(
        context: Context,
        renderersFactory: RenderersFactory
    ): ExoPlayer.Builder {
        return ExoPlayer.Builder(context, renderersFactory)
    }

    fun createRendererFactory(
        context: Context,
        eventEmitter: NonSubscribableDeficiencyEventEmitter,
        onInternalRendererReporting: EventListener2,
        devicesThatRequireSurfaceWorkaround: List<String>,
        enableVideoRenderer: Boolean,
        enableAudioRenderer: Boolean,
        forceReuseVideoCodecReasons: Set<ReuseVideoCodecInstanceState>,
    ) = BitmovinRenderersFactory(
        context,
        eventEmitter,
        onInternalRendererReporting,
        devicesThatRequireSurfaceWorkaround,
        enableVideoRenderer,
        enableAudioRenderer,
        forceReuseVideoCodecReasons
    )

    fun createMediaQueueController(
        mediaQueue: B6.d_2,
        scopeProvider: ScopeProvider,
    ): StreamReader = MediaQueueWrapper(mediaQueue, scopeProvider)

    /**
     * Passes this factory into the resolver along with the sources and the remote control config.
     */
    fun createCastSourceQueue(
        sources: List<InternalSource>,
        remoteControlConfig: RemoteControlConfig,
    ): CastSourceResolver = CastSourceResolver(
        sources,
        remoteControlConfig,
        this
    )

    fun createCastSource(
        sourceConfig: SourceConfig,
        remoteControlConfig: RemoteControlConfig,
    ): CastMediaInfoFactory = CastMediaInfoFactory(
        sourceConfig,
        remoteControlConfig
    )

    /**
     * Both arguments are converted from milliseconds to microseconds before construction, so 20 ms
     * becomes 20,000 and 500 ms becomes 500,000.
     */
    fun createLoadControl(): androidx.media3.exoplayer.h_2 {
        return androidx.media3.exoplayer.h_2(Util.msToUs(20L), Util.msToUs(500L))
    }
}
