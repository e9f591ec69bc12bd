/*
 * Turns local player commands into requests on the remote media client of the current Cast
 * session, and hands all event subscription to the given CastPlayerController. Public commands
 * post their work to mainHandler through ThreadingUtil.runOnMainThread. Each posted method looks
 * up the session and client again and does nothing if either is missing. Loading a source either
 * repositions the active item or switches to the queue index that MediaQueue reports, and emits a
 * warning when there is no index. dispose disposes the controller and turns later track, speed and
 * time-shift calls into no-ops.
 */
package com.bitmovin.player.core.cast2

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.error.normalizeTimeShift
import com.bitmovin.player.core.event.EventEmitter2
import com.bitmovin.player.core.event.PlayerEventListener
import com.bitmovin.player.core.event.PlayerEventSource
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.media.TimeConverter
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import app.ui.overview.RemoteMediaClient
import com.google.android.gms.cast.framework.media.p_2
import com.google.android.gms.cast.framework.media.s
import com.google.android.gms.cast.framework.media.u_2
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.common.internal.Preconditions
import org.json.JSONObject
import kotlin.reflect.KClass

/**
 * Sink for all action provided by a cast player.
 */
internal class CastPlayer(
    private val castContext: CastContext,
    private val mainHandler: Handler,
    private val eventEmitter: EventEmitter2,
    private val sourceProvider: SourceProvider,
    private val cafStateConverter: CastPlayerController,
    private val castSourcesMapper: MediaQueue,
) : PlayerSink, PlayerEventSource {
    /**
     * Starts false and is set to true only in dispose.
     */
    private var isDisposed: Boolean = false

    // The static forms that the main-thread tasks VolumeUpdateTask and DisposeTask call.
    companion object {
        /**
         * These call the private implementations directly, without posting to mainHandler and
         * without checking isDisposed.
         */
        @JvmStatic fun setPlaybackRate(player: CastPlayer, playbackRate: Float) = player.setPlaybackRate(playbackRate)
        @JvmStatic fun seekRelative(player: CastPlayer, timeSeconds: Double) = player.performSeekRelative(timeSeconds)
    }

    /**
     * Every listener method delegates to cafStateConverter; this class keeps no listener state.
     */
    override fun addEventListener(eventListener: PlayerEventListener) {
        cafStateConverter.addEventListener(eventListener)
    }

    override fun addEventListener(eventClass: Class<*>, eventListener: PlayerEventListener) {
        cafStateConverter.addEventListener(eventClass, eventListener)
    }

    override fun off(eventListener: PlayerEventListener) = cafStateConverter.off(eventListener)

    override fun addGlobalListener(action: (Any) -> Unit) {
        cafStateConverter.addGlobalListener(action)
    }

    override fun addActionListener(eventClass: KClass<*>, action: (Any) -> Unit) {
        cafStateConverter.addActionListener(eventClass, action)
    }

    override fun <E : Event> subscribe(eventClass: KClass<E>, action: (E) -> Unit) = cafStateConverter.subscribe(eventClass, action)

    override fun <E : Event> unsubscribe(action: (E) -> Unit) = cafStateConverter.unsubscribe(action)

    override fun loadSource(to: Source, startOffsetSec: Double) {
        // Negative offsets are clamped to 0.0 before conversion, so -5.0 and 0.0 both start at the
        // beginning.
        val startOffsetMs = TimeConverter.secondsToMillis(startOffsetSec.coerceAtLeast(0.0))
        ThreadingUtil.runOnMainThread(mainHandler) {
            seekOnRemote(to, startOffsetMs)
        }
    }

    private fun seekOnRemote(to: Source, startOffsetMs: Long) {
        // Resolve the remote media client of the connected cast session
        Preconditions.c()
        // If the session lookup gives null, `a()` is false or `j` is null, the call returns with
        // no request and no warning; the same guard opens every remote action below.
        val currentSession = castContext.c.c() ?: return
        if (!currentSession.a()) return
        Preconditions.c()
        val remoteMediaClient = currentSession.j ?: return

        // This is an identity comparison, so only the very same Source object counts as active;
        // the item is then just repositioned and no `t()`/`s()` call follows.
        if (sourceProvider.activeSource() === to) {
            val seekRequest = MediaSeekOptions(startOffsetMs, false)
            remoteMediaClient.y(seekRequest)
            return
        }

        val index = castSourcesMapper.indexOf(to)
        if (index == null) {
            reportSeekFailure()
            return
        }
        // Read before the switch request is sent, so the callback below acts on the state as it
        // stood at this point, not on what the remote reports later.
        val isPlaying = cafStateConverter.playerState.isPlayingOrBuffering

        val jsonData = JSONObject()
        Preconditions.c()
        // When `K()` is false, the result of `RemoteMediaClient.C()` takes the place of the
        // queue-item request, and the callback below is attached to it as well.
        val pendingResult: BasePendingResult<RemoteMediaClient.MediaChannelResult> = if (!remoteMediaClient.K()) {
            RemoteMediaClient.C()
        } else {
            s(remoteMediaClient, index, startOffsetMs, jsonData).apply {
                RemoteMediaClient.L(this)
            }
        }

        // Restore the previous playback state once the queue item has been switched
        pendingResult.f {
            if (isPlaying) {
                remoteMediaClient.t()
            } else {
                remoteMediaClient.s()
            }
        }
    }

    private fun performSeekRelative(timeSeconds: Double) {
        Preconditions.c()
        val currentSession = castContext.c.c() ?: return
        if (!currentSession.a()) return
        Preconditions.c()
        val remoteMediaClient = currentSession.j ?: return

        val currentPositionMs = remoteMediaClient.d()
        // The offset is added to the position that `d()` returns; an offset of exactly 0.0 targets
        // that position and passes true as the second MediaSeekOptions argument, while any other
        // offset passes false.
        val seekTimeMs = TimeConverter.secondsToMillis(timeSeconds) + currentPositionMs
        val seekRequest = MediaSeekOptions(seekTimeMs, timeSeconds == 0.0)
        remoteMediaClient.y(seekRequest)
    }

    private fun setPlaybackRate(playbackRate: Float) {
        Preconditions.c()
        val currentSession = castContext.c.c() ?: return
        if (!currentSession.a()) return
        Preconditions.c()
        val remoteMediaClient = currentSession.j ?: return

        Preconditions.c()
        // When `K()` is false, the result of `C()` is dropped and no `u_2` request is built.
        if (!remoteMediaClient.K()) {
            RemoteMediaClient.C()
        } else {
            u_2(remoteMediaClient, playbackRate.toDouble()).also {
                RemoteMediaClient.L(it)
            }
        }
    }

    private fun applyTrackSelection(allSelectableTracks: (MediaStatus?) -> List<MediaTrack>, trackId: String?) {
        Preconditions.c()
        val currentSession = castContext.c.c() ?: return
        if (!currentSession.a()) return
        Preconditions.c()
        val remoteMediaClient = currentSession.j ?: return

        val availableTracks = allSelectableTracks(remoteMediaClient.i()).map { mediaTrack ->
            mediaTrack.h
        }
        val mediaInfo = remoteMediaClient.i()
        val activeAudioTracks = mediaInfo?.r
        // Keeps the ids in `r` that are not among the requested kind's ids, then appends the
        // parsed trackId. For example, `r` = [1, 5] with kind ids [1, 2] and trackId "2" gives [5,
        // 2]. A null or non-numeric trackId adds nothing.
        val disabledTracks = if (mediaInfo != null && activeAudioTracks != null) {
            activeAudioTracks.filter { it !in availableTracks }
        } else {
            emptyList()
        }.toMutableList()
        trackId?.toLongOrNull()?.let {
            disabledTracks.add(it)
        }
        val activeTrackIndices = disabledTracks.toLongArray()
        Preconditions.c()
        if (!remoteMediaClient.K()) {
            RemoteMediaClient.C()
        } else {
            p_2(remoteMediaClient, activeTrackIndices, 0).apply {
                RemoteMediaClient.L(this)
            }
        }
    }

    private fun setTrack(trackId: String?, allSelectableTracks: (MediaStatus?) -> List<MediaTrack>) {
        ThreadingUtil.runOnMainThread(mainHandler) {
            applyTrackSelection(allSelectableTracks, trackId)
        }
    }

    /**
     * Reached only when seekOnRemote cannot find an index; the same message is emitted as a
     * Warning and written to the core log.
     */
    private fun reportSeekFailure() {
        val message = "Seeking on the remote player is not possible, as the playlist state is inconsistent"
        eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.CastSourceMappingFailed, message))
        CoreLog.getLogger().warn(message)
    }

    /**
     * The controller is disposed before the flag is set. loadSource and the listener methods never
     * check the flag, and work already posted to mainHandler still runs.
     */
    override fun dispose() {
        cafStateConverter.dispose()
        isDisposed = true
    }

    override fun setAudio(trackId: String?) {
        if (isDisposed) return
        setTrack(trackId, AudioTracksProvider)
    }

    override fun setPlaybackSpeed(playbackSpeed: Float) {
        if (isDisposed) return
        ThreadingUtil.runOnMainThread(mainHandler) {
            setPlaybackRate(playbackSpeed)
        }
    }

    override fun setSubtitle(trackId: String?) {
        if (isDisposed) return
        setTrack(trackId, SubtitleTracksProvider)
    }

    override fun timeShift(offsetSecs: Double) {
        if (isDisposed) return
        // Only live streams shift. Positive offsets go through normalizeTimeShift, while zero and
        // negative offsets pass unchanged into a relative seek from the current remote position.
        if (cafStateConverter.playerState.isLive) {
            val offset = if (offsetSecs > 0) {
                offsetSecs.normalizeTimeShift()
            } else {
                offsetSecs
            }

            ThreadingUtil.runOnMainThread(mainHandler) {
                performSeekRelative(offset)
            }
        }
    }

    /**
     * This object and SubtitleTracksProvider are passed to setTrack and decide which track kind
     * counts as selectable; both accept a null MediaStatus.
     */
    private object AudioTracksProvider : (MediaStatus?) -> List<MediaTrack> {
        override fun invoke(mediaStatus: MediaStatus?): List<MediaTrack> {
            return mediaStatus.getAudioTracks()
        }
    }

    private object SubtitleTracksProvider : (MediaStatus?) -> List<MediaTrack> {
        override fun invoke(mediaStatus: MediaStatus?): List<MediaTrack> {
            return mediaStatus.getSubtitleTracks()
        }
    }
}
