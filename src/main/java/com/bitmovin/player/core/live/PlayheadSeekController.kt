/*
 * Turns playhead mode changes from the playback store into player actions. A flow on a main scope
 * feeds each mode to a handler after resetting the time translator. Seek moves ExoPlayer to the
 * target source's window. TimeShift seeks to a position computed from the current source's
 * DvrWindow. Playing emits the completion event. pendingSeek links request and completion: only
 * public requests set it, so only they get a Seeked or TimeShifted once playback resumes.
 */
package com.bitmovin.player.core.live

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.error.SeekModeMapper
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.event.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getWindowIndexForSource
import com.bitmovin.player.core.media.TimeConverter
import com.bitmovin.player.core.playback.PlayheadMode
import com.bitmovin.player.core.playback.Visibility
import com.bitmovin.player.core.store.PlaybackScope
import com.bitmovin.player.core.store.SourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Performs the seeks and time shifts requested via the playhead mode
 * and emits the related player events.
 */
internal class PlayheadSeekController(
    scopeProvider: ScopeProvider,
    private val store: PlaybackScope,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: ExoPlayerWrapper,
    private val playbackTimeTranslator: PlaybackTimeTranslator,
) : Disposable {

    /**
     * Cancelling this scope in dispose ends the collection of playhead modes started in init.
     */
    private val scope: CoroutineScope = scopeProvider.createMainScope()

    // Keep track of the last received playhead mode to determine which event to emit when playback resumes
    private var pendingSeek: PlayheadMode? = null

    init {
        store.playbackState.playheadMode.asFlow()
            .onEach(::processPlayheadModeChange)
            .launchIn(scope)
    }

    private fun processPlayheadModeChange(playbackMode: PlayheadMode) {
        // The reset runs on every mode change, including the switch back to Playing.
        playbackTimeTranslator.reset()
        when (playbackMode) {
            is PlayheadMode.Seek -> handleSeekRequest(playbackMode)
            is PlayheadMode.TimeShift -> handleTimeShift(playbackMode)
            is PlayheadMode.Playing -> emitSeekCompleted()
        }
    }

    /**
     * Both ends of the seek are resolved to sources through sourceProvider by their sourceId.
     */
    private fun createSeekEvent(seek: PlayheadMode.Seek) = PlayerEvent.Seek(
        SeekPosition(
            sourceProvider.getSource(seek.from.sourceId),
            seek.from.time,
        ),
        SeekPosition(
            sourceProvider.getSource(seek.target.sourceId),
            seek.target.time,
        ),
    )

    private fun handleSeekRequest(seek: PlayheadMode.Seek) {
        // An internal seek neither emits nor touches pendingSeek. If a public seek is still
        // pending, the next Playing still completes that earlier request.
        if (seek.visibility == Visibility.Public) {
            pendingSeek = seek
            eventEmitter.emit(createSeekEvent(seek))
        }
        // error throws an IllegalStateException when the target source has no window in the
        // current timeline. A public Seek event has already been emitted by this point.
        val windowIndex = exoPlayer.currentTimeline.getWindowIndexForSource(seek.target.sourceId)
            ?: error("No window index found for seek target ${seek.target}")

        // The target time is given in seconds, converted to milliseconds and used as a position
        // inside that source's window.
        exoPlayer.seekTo(windowIndex, TimeConverter.secondsToMilliseconds(seek.target.time))
    }

    private fun createTimeShiftEvent(timeShift: PlayheadMode.TimeShift) =
        PlayerEvent.TimeShift(timeShift.from, timeShift.to)

    private fun handleTimeShift(timeShift: PlayheadMode.TimeShift) {
        if (timeShift.visibility == Visibility.Public) {
            pendingSeek = timeShift
            eventEmitter.emit(createTimeShiftEvent(timeShift))
        }
        val currentSourceId = store.playbackState.sourceIds.value
        // A time shift requires the stored window of the current source to be a DvrWindow. The
        // cast throws for a LiveWindow or when no window is stored.
        val dvrWindow =
            store.getState(SourceState::class, currentSourceId).timeWindow.value as DvrWindow
        // timeShift.to is passed through LiveLatencyCalculator.toLatency together with the window
        // and the active source's type. The result is converted to milliseconds, and the seek
        // below uses it without a window index.
        val targetTimeInWholeMs = TimeConverter.secondsToMilliseconds(
            LiveLatencyCalculator.toLatency(
                dvrWindow,
                timeShift.to,
                sourceProvider.activeSource().config.type,
            ),
        )
        // When mode is null, or SeekModeMapper yields no parameters, the plain seekTo is used
        // instead of the parameterised one.
        timeShift.mode
            ?.let { SeekModeMapper.toSeekParameters(it) }
            ?.let { seekParams -> exoPlayer.seekTo(targetTimeInWholeMs, seekParams) }
            ?: run { exoPlayer.seekTo(targetTimeInWholeMs) }
    }

    private fun emitSeekCompleted() {
        when (pendingSeek) {
            is PlayheadMode.Seek ->
                eventEmitter.emit(PlayerEvent.Seeked())
            is PlayheadMode.TimeShift ->
                eventEmitter.emit(PlayerEvent.TimeShifted())
            else ->
                Unit
        }
        // Clearing ensures a repeated Playing emission emits no second completion event.
        pendingSeek = null
    }

    override fun dispose() {
        scope.cancel()
    }
}
