/*
 * Bridges a cast remote media client to the player's event system. It registers a progress
 * listener and a media callback on the client, turns each update into a new PlayerState and emits
 * it as a private cast event. CastStarted re-registers those listeners on the new session's
 * client, and CastStopped clears the state and the playlist aggregator. Listener calls from
 * outside are forwarded unchanged to the cast event emitter. After dispose, every remote callback
 * returns at once.
 */
package com.bitmovin.player.core.cast2

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.event.CastEventEmitter
import com.bitmovin.player.core.event.LegacyEventEmitter
import com.bitmovin.player.core.event.PlayerEventListener
import com.bitmovin.player.core.event.PlayerEventSource
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.media.toSeconds
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.framework.CastContext
import app.ui.overview.RemoteMediaClient
import kotlin.reflect.KClass

// Error messages
private const val ERROR_REMOTE_MEDIA_CLIENT = "Could not attach listeners to remote media client."

/**
 * Implementation of the CastPlayer functionality.
 */
internal class CastPlayerController(
    private val castContext: CastContext,
    private val playlistStateAggregator: ResettableObserver,
    private val eventEmitter: CastEventEmitter,
    private val publicEventEmitter: LegacyEventEmitter,
    private val mainHandler: Handler,
) : Disposable, PlayerEventSource {

    /**
     * Set by dispose and checked first in every remote callback, because removing the remote
     * listeners is posted to the main thread and callbacks may still arrive before that runs.
     */
    private var disposed = false

    var playerState = PlayerState()
        private set

    /**
     * Held in a field so the same instance that was added can be removed again in
     * removeRemoteListeners and onCastStarted.
     */
    private val progressListener = RemoteMediaClient.ProgressListener { progress, duration -> onProgress(progress, duration) }

    /**
     * Routes media errors to public warnings and status or queue updates to the private handlers
     * below; kept as one instance so it can be unregistered.
     */
    private val mediaCallback = object : RemoteMediaClient.Callback() {
        override fun onMediaError(error: MediaError) = emitMediaError(publicEventEmitter, error)
        override fun onQueueStatusUpdated() = this@CastPlayerController.onQueueStatusUpdated()
        override fun onStatusUpdated() = this@CastPlayerController.onStatusUpdated()
    }

    init {
        attachListeners()
    }

    override fun addEventListener(eventListener: PlayerEventListener) = eventEmitter.addEventListener(eventListener)

    override fun addEventListener(eventClass: Class<*>, eventListener: PlayerEventListener) =
        eventEmitter.addEventListener(eventClass, eventListener)

    override fun off(eventListener: PlayerEventListener) = eventEmitter.removeEventListener(eventListener)

    override fun addActionListener(eventClass: KClass<*>, action: (Any) -> Unit) {
        eventEmitter.addActionListener(eventClass, action)
    }

    override fun addGlobalListener(action: (Any) -> Unit) =
        eventEmitter.addGlobalListener(action)

    override fun <E : Event> subscribe(eventClass: KClass<E>, action: (E) -> Unit) = eventEmitter.on(eventClass, action)

    override fun <E : Event> unsubscribe(action: (E) -> Unit) = eventEmitter.off(action)

    private fun onProgress(progress: Long, duration: Long) {
        if (disposed) return
        // A progress tick only supplies a position. No tracks are passed, so the previous subtitle
        // and audio are kept, and the resulting state is emitted.
        castContext.remoteMediaClient?.let {
            updateState(it, progress.toSeconds())
            eventEmitter.emit(PrivateCastEvent.PlayerState(playerState))
        }
    }

    private fun onQueueStatusUpdated() {
        if (disposed) return
        // The aggregator receives the current client, which is null once the session has no
        // client.
        playlistStateAggregator.registerObserver(castContext.remoteMediaClient)
    }

    private fun onStatusUpdated() {
        if (disposed) return
        val remoteMediaClient = castContext.remoteMediaClient
        // The aggregator is updated before the null check, so it also learns when no client is
        // present; tracks and state are emitted only when there is a client.
        playlistStateAggregator.registerObserver(remoteMediaClient)
        if (remoteMediaClient == null) return

        // Emit the tracks available in this status update.
        val audioTracks = remoteMediaClient.getAudioTracks()
        eventEmitter.emit(PrivateCastEvent.GetAvailableAudio(audioTracks.toTypedArray()))

        val subtitleTracks = remoteMediaClient.getSubtitleTracks()
        eventEmitter.emit(PrivateCastEvent.GetAvailableSubtitles(subtitleTracks.toTypedArray()))

        // No position is passed, so createState takes the current time from the media status; the
        // active tracks are picked from the same lists that were just emitted.
        updateState(
            remoteMediaClient,
            activeSubtitle = MediaStatusHelper.activeSubtitle(
                remoteMediaClient.mediaStatus,
                subtitleTracks,
            ),
            activeAudio = MediaStatusHelper.activeAudio(
                remoteMediaClient.mediaStatus,
                audioTracks,
            ),
        )
        eventEmitter.emit(PrivateCastEvent.PlayerState(playerState))
    }

    fun attachListeners() {
        publicEventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        publicEventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)

        // The remote media client has to be accessed on the main thread
        ThreadingUtil.runOnMainThread(mainHandler) { addRemoteListeners() }
    }

    fun detachListeners() {
        publicEventEmitter.off(::onCastStarted)
        publicEventEmitter.off(::onCastStopped)

        ThreadingUtil.runOnMainThread(mainHandler) { removeRemoteListeners() }
    }

    private fun addRemoteListeners() {
        // Without a session or client nothing is registered here; onCastStarted registers the
        // listeners once a session starts.
        val session = castContext.sessionManager.currentCastSession ?: return
        val remoteMediaClient = session.remoteMediaClient ?: return
        remoteMediaClient.addProgressListener(progressListener, 500L)
        remoteMediaClient.registerCallback(mediaCallback)
    }

    private fun removeRemoteListeners() {
        val session = castContext.sessionManager.currentCastSession ?: return
        val remoteMediaClient = session.remoteMediaClient ?: return
        remoteMediaClient.removeProgressListener(progressListener)
        remoteMediaClient.unregisterCallback(mediaCallback)
    }

    /**
     * Null arguments are filled in by createState: a null position makes it read the position from
     * the media status, and null tracks keep the ones already in playerState.
     */
    fun updateState(
        remoteMediaClient: RemoteMediaClient,
        position: Double? = null,
        activeSubtitle: SubtitleTrack? = null,
        activeAudio: AudioTrack? = null,
    ) = synchronized(playerState) {
        playerState = createState(
            playerState,
            remoteMediaClient.mediaStatus,
            activeSubtitle,
            activeAudio,
            position,
        )
    }

    private fun onCastStarted(e: PlayerEvent.CastStarted) {
        if (disposed) return
        val remoteMediaClient = castContext.remoteMediaClient
        if (remoteMediaClient != null) {
            // Removing before adding keeps the listeners from being registered twice on a client
            // that already got them from addRemoteListeners.
            remoteMediaClient.removeProgressListener(progressListener)
            remoteMediaClient.unregisterCallback(mediaCallback)
            remoteMediaClient.addProgressListener(progressListener, 500L)
            remoteMediaClient.registerCallback(mediaCallback)

            playlistStateAggregator.registerObserver(remoteMediaClient)
        } else {
            // With no client the listeners cannot be attached, so a general warning is emitted
            // instead.
            publicEventEmitter.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.General,
                    ERROR_REMOTE_MEDIA_CLIENT,
            ),
            )
        }
    }

    private fun onCastStopped(@Suppress("UNUSED_PARAMETER") e: PlayerEvent.CastStopped) {
        resetState()
    }

    /**
     * Runs on CastStopped: the state returns to defaults and the aggregator is reset, so nothing
     * from the ended session carries over.
     */
    fun resetState() = synchronized(playerState) {
        playerState = PlayerState()
        playlistStateAggregator.reset()
    }

    override fun dispose() {
        // The flag is set before detaching because the remote removal only runs later on the main
        // thread.
        disposed = true
        detachListeners()
    }
}
