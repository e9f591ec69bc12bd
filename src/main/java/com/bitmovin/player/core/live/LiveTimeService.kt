/*
 * Tracks live-stream timing for whichever source is active: duration, latency, time shift and
 * target latency, mostly by delegating to the live-edge provider and the offset translator. An
 * init coroutine follows the store's source ids. For each source it loads that source's live
 * config and starts a collector on its time window and player state. For a live DVR window,
 * playing starts a job that reseeks to the low-latency target whenever latencies change. Pausing
 * instead starts a 100 ms loop that pins the translator's target to the current latency until the
 * DVR window is exceeded. All jobs are children of one main scope, so dispose stops them together.
 */
package com.bitmovin.player.core.live

import androidx.media3.common.C
import androidx.media3.common.util.Util
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.SourceLiveConfig
import com.bitmovin.player.api.live.TargetSynchronizationConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.error.ConfigService
import com.bitmovin.player.core.error.PlaybackService
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.event.EventEmitter2
import com.bitmovin.player.core.event.log
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getWindowOrNull
import com.bitmovin.player.core.media.toSeconds
import com.bitmovin.player.core.playback.PlayerState2
import com.bitmovin.player.core.store.PlaybackScope
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.core.store.SourceState
import e2.l
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class LiveTimeService(
    scopeProvider: ScopeProvider,
    private val store: PlaybackScope,
    private val eventEmitter: EventEmitter2,
    private val configService: ConfigService,
    private val exoPlayer: ExoPlayerWrapper,
    private val liveEdgeProvider: LiveEdgeProvider,
    private val lowLatencySeekService: LowLatencySeekService,
    private val liveOffsetTranslator: LiveOffsetTranslator,
    private val sourceProvider: SourceProvider,
) : TimeService {
    private var disposed = false

    private val scope = scopeProvider.createMainScope("DefaultTimeService")
    private var latencyJob: Job? = null
    private var dvrWindowJob: Job? = null
    /**
     * Must be assigned before getDuration or a low-latency seek runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var playbackService: PlaybackService

    /**
     * Comes from the source's live config, unlike getTargetLatency, which reads the store's
     * session state.
     */
    private var targetLatency: Double? = null
    private var catchupConfig: TargetSynchronizationConfig? = null
    private var fallbackConfig: TargetSynchronizationConfig? = null
    private var lastCatchupRate = 0.0
    /**
     * Reset to -1 each time a DVR watch job starts.
     */
    private var lastSeekTime = -1L

    init {
        scope.launch {
            var jobsScope: Job? = null
            // Each new source id cancels the previous source's jobs before its own config is
            // applied. An id with no matching source is skipped, and the earlier jobs keep
            // running.
            store.playbackState.sourceIds.asFlow()
                .collect { sourceId ->
                    val sourceItem = sourceProvider.getSource(sourceId) ?: return@collect
                    // The previous source's flow must be canceled.
                    jobsScope?.cancel()
                    applyLiveConfig(sourceItem.liveConfig)
                    jobsScope = collectSourceConfig(
                        parentScope = this,
                        sourceId = sourceId,
                    )
                }
        }
    }

    override fun setTargetLatency(latency: Double?) {
        val sourceItem = sourceProvider.getActiveSource() ?: run {
            eventEmitter.log("Target latency cannot be set when there is no active playback session")
            return
        }
        // The store is always updated. The translator only gets the new target immediately when
        // playback sits at the live edge (time shift 0), after a reachability warning.
        store.dispatch(SourceAction.SetTargetLatency(sourceItem.id, latency))
        if (getTimeShift() == 0.0) {
            scope.launch {
                LatencyWarnings.warnIfTargetUnreachable(
                    eventEmitter,
                    liveOffsetTranslator.getSeekEndOffset(),
                    latency,
                )
                liveOffsetTranslator.applyTargetLatency(latency)
            }
        }
    }

    override fun getTargetLatency(): Double? {
        return getActivePlaybackSession()?.targetLatency?.value
    }

    override fun getDuration(): Double {
        // Live streams report infinite duration. Otherwise an unset player duration gives -1.0.
        if (playbackService.isLive) return Double.POSITIVE_INFINITY

        // C.TIME_UNSET marks an unset duration
        return exoPlayer.duration
            .takeIf { it != C.TIME_UNSET }
            ?.toSeconds() ?: -1.0
    }

    override fun getLatency(): Double? = liveOffsetTranslator.getCurrentLiveOffset()

    override fun getTimeShift(): Double {
        // Offsets above -3 s count as the live edge. The result is then bounded by the max time
        // shift: with max -60, an offset of -120 gives -60 and -2.5 gives 0.
        return max(clampLatency(liveEdgeProvider.getLatencyOffset()), getMaxTimeShift())
    }

    override fun getMaxTimeShift(): Double = liveEdgeProvider.getMaxTimeShift()

    override fun getLiveEdgeOffset(): Double {
        return liveEdgeProvider.getLiveEdgeOffset()
    }

    /**
     * Reading this has a side effect: it emits DvrWindowExceeded whenever the window is exceeded.
     */
    private val isDvrWindowExceeded: Boolean
        get() {
            if (isDvrWindowExceededInternal) {
                eventEmitter.emit(PlayerEvent.DvrWindowExceeded())
            }
            return isDvrWindowExceededInternal
        }

    private val isDvrWindowExceededInternal: Boolean
        get() {
            // Not exceeded only when a window exists and position plus tolerance reaches max time
            // shift plus window start. For example, position 30 s, tolerance 5, max 20 and start
            // 10 give 35 >= 30, so false. With no window it returns true.
            exoPlayer.currentTimeline.getWindowOrNull(0)?.let { window ->
                val startTime = Util.usToMs(window.l).toSeconds()
                if (exoPlayer.currentPosition.toSeconds() + configService.liveEdgeTolerance >= getMaxTimeShift() + startTime) {
                    return false
                }
            }

            return true
        }

    override fun getCatchupConfig(): TargetSynchronizationConfig? = catchupConfig

    override fun getFallbackConfig(): TargetSynchronizationConfig? = fallbackConfig

    override fun setCatchupConfig(config: TargetSynchronizationConfig?) {
        catchupConfig = config
    }

    override fun setFallbackConfig(config: TargetSynchronizationConfig?) {
        fallbackConfig = config
    }

    private fun getActivePlaybackSession(): SourceState? {
        return sourceProvider.getActiveSource()?.id?.let { sourceId ->
            store.getState(SourceState::class, sourceId)
        }
    }

    private fun startLatencyLoopJob(parentScope: CoroutineScope) {
        // Prevents a second loop while one is running, since each pause emission calls this again.
        if (latencyJob != null && latencyJob?.isActive == true) return

        latencyJob = parentScope.launch {
            while (isActive) {
                // While paused, the translator's target follows the current latency, so resuming
                // does not pull playback back toward the configured target.
                liveOffsetTranslator.applyTargetLatency(getLatency())

                if (isDvrWindowExceeded) {
                    // Once paused playback falls out of the DVR window, the configured target is
                    // restored and the loop ends. The cancel takes effect at the following delay.
                    translateTargetLatency()
                    cancel()
                }
                delay(100L)
            }
        }
    }

    private fun startDvrWatchJob(parentScope: CoroutineScope) {
        if (dvrWindowJob?.isActive == true) return

        dvrWindowJob = parentScope.launch {
            lastSeekTime = -1L
            store.playbackState.latencies.asFlow()
                .collect {
                    // Every new latency value triggers another low-latency seek.
                    seekToLowLatencyTargetSuspend()
                    // Emits DvrWindowExceeded when the DVR window was left
                    isDvrWindowExceeded
                }
        }
    }

    private fun collectSourceConfig(parentScope: CoroutineScope, sourceId: String): Job {
        return parentScope.launch {
            combine(
                store.getState(SourceState::class, sourceId).timeWindow.asFlow(),
                store.playbackState.playerState.asFlow(),
            ) { timeWindow, playerState ->
                if (timeWindow?.isDvrWindow == true && timeWindow.isLive) {
                    playerState
                } else {
                    null
                }
            }
                .collect { playerState ->
                    if (playerState == PlayerState2.Playing) {
                        startDvrWatchJob(this)
                    } else {
                        dvrWindowJob?.cancel()
                    }
                    if (playerState == PlayerState2.Paused) {
                        startLatencyLoopJob(this)
                    } else {
                        latencyJob?.cancel()
                    }
                }
        }
    }

    private fun clampLatency(latencyOffset: Double): Double {
        // Example: -2.9 becomes 0.0, while -3.0 is kept.
        return if (latencyOffset <= -3.0) latencyOffset else 0.0
    }

    private suspend fun applyLiveConfig(liveConfig: SourceLiveConfig) {
        // Resets per-source state so values from the previous source do not carry over.
        lastCatchupRate = 0.0
        targetLatency = liveConfig.targetLatency
        catchupConfig = liveConfig.catchupConfig
        fallbackConfig = liveConfig.fallbackConfig

        translateTargetLatency()
    }

    private suspend fun translateTargetLatency() {
        liveOffsetTranslator.applyTargetLatency(targetLatency)
    }

    private suspend fun seekToLowLatencyTargetSuspend() {
        // A seek only happens when the target latency and both seek offsets are known; any null
        // skips it.
        val latency = getTargetLatency() ?: return
        val seekStartOffset = liveOffsetTranslator.getSeekStartOffset() ?: return
        val seekEndOffset = liveOffsetTranslator.getSeekEndOffset() ?: return
        lowLatencySeekService.seek(
            targetOffset = latency,
            seekStartOffset = seekStartOffset,
            seekEndOffset = seekEndOffset,
            catchupConfig = getCatchupConfig(),
            fallbackConfig = getFallbackConfig(),
            playbackService = playbackService,
        )
    }

    override fun dispose() {
        disposed = true
        // Cancelling the main scope also cancels the per-source, DVR watch and latency loop jobs,
        // since all are launched beneath it.
        scope.cancel()
        liveEdgeProvider.dispose()
    }
}
