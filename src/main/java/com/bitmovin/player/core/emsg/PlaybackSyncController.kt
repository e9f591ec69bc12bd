/*
 * Keeps the active source's ClockSync in step with playback by reacting to player events, and
 * forwards the metadata the sync reports as PlayerEvent.Metadata. On construction it hooks a
 * PlayerAnalyticsListener into the ExoPlayer wrapper and the renderer report processor, attaches
 * to the active source's ClockSync and subscribes to playback events. Seeks and time shifts
 * disable the sync while they run; when they complete, the sync is enabled again and seeked to the
 * store's current position. Time changes push the playback time into the sync on the main
 * coroutine scope. The shared needsSync flag makes the first Playing event after construction, a
 * playlist transition or playback end reposition the sync, and dispose undoes the registrations
 * made in init and cancels the scope.
 */
package com.bitmovin.player.core.emsg

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.error.InternalSource
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.event.InternalEventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.RendererReportProcessor
import com.bitmovin.player.core.media.ClockSync
import com.bitmovin.player.core.media.toClockTime
import com.bitmovin.player.core.state.PlaybackScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class PlaybackSyncController(
    scopeProvider: ScopeProvider,
    private val store: PlaybackScope,
    private val eventEmitter: InternalEventEmitter,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: ExoPlayerWrapper,
    private val rendererReportProcessor: RendererReportProcessor,
) : SyncComponent {
    /**
     * Created and owned by this controller, which registers it in init and disposes it in dispose.
     */
    private val analyticsListener: PlayerAnalyticsListener = PlayerAnalyticsListener(
        scopeProvider,
        store,
        sourceProvider,
        eventEmitter,
        exoPlayer,
    )
    private val mainScope: CoroutineScope = scopeProvider.createMainScope()

    // Set when the next playback start has to position the active sync again
    private var needsSync = true

    init {
        exoPlayer.addAnalyticsListener(analyticsListener)
        rendererReportProcessor.setReportListener(analyticsListener)

        // Start listening on the currently active source
        swapSync(
            old = null,
            new = getActiveSync(),
        )

        eventEmitter.on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.on(PlayerEvent.TimeShifted::class, ::onTimeShifted)
        eventEmitter.on(PlayerEvent.TimeShift::class, ::onTimeShift)
        eventEmitter.on(PlayerEvent.Seeked::class, ::onSeeked)
        eventEmitter.on(PlayerEvent.Seek::class, ::onSeek)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.on(PlayerEvent.TimeChanged::class, ::onTimeChanged)
    }

    /**
     * timestampUs is not used; only the holder's metadata and type reach listeners through the
     * emitted Metadata event.
     */
    private fun onMetadataEncountered(timestampUs: Long, metadataHolder: MetadataHolder) {
        eventEmitter.emit(
            PlayerEvent.Metadata(
                metadataHolder.metadata,
                metadataHolder.type,
            ),
        )
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        // Both playlist entries must be InternalSource instances for these casts to succeed;
        // either ClockSync may be null, which swapSync tolerates.
        val from = (event.from as InternalSource).getClockSync()
        val to = (event.to as InternalSource).getClockSync()
        swapSync(
            old = from,
            new = to,
        )
        // The new source's sync is enabled but not yet positioned, so the next Playing event seeks
        // it to the playback time.
        needsSync = true
    }

    private fun swapSync(old: ClockSync?, new: ClockSync?) {
        // Stop previous
        old?.apply {
            setMetadataListener(null)
            reset()
        }

        // Listen for updates on new
        new?.apply {
            setMetadataListener(::onMetadataEncountered)
            enable()
        }
    }

    private fun onPlaying(event: PlayerEvent.Playing) {
        // When New playback
        if (!needsSync) return
        applySeekPosition(event.time)
    }

    private fun onSeek(event: PlayerEvent.Seek) {
        disableSync()
    }

    private fun onTimeShift(event: PlayerEvent.TimeShift) {
        disableSync()
    }

    private fun onSeeked(event: PlayerEvent.Seeked) {
        // Takes the position from the store rather than from the event; a null position only
        // re-enables the sync without seeking.
        applySeekPosition(store.playbackState.position.value)
    }

    private fun onTimeShifted(event: PlayerEvent.TimeShifted) {
        applySeekPosition(store.playbackState.position.value)
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        getActiveSync()?.reset()
        needsSync = true
    }

    private fun onTimeChanged(event: PlayerEvent.TimeChanged) {
        getActiveSync()?.apply {
            // Launched on mainScope, so any update still pending when dispose cancels the scope
            // does not run.
            mainScope.launch {
                updatePosition(
                    event.time.toClockTime(),
                )
            }
        }
    }

    private fun getActiveSync(): ClockSync? {
        return sourceProvider.getActiveSource()?.getClockSync()
    }

    private fun applySeekPosition(position: Double?) {
        // Cleared first, so later Playing events skip repositioning until a playlist transition or
        // playback end sets the flag again.
        needsSync = false
        if (position == null) {
            getActiveSync()?.enable()
        } else {
            // The active sync is looked up anew for each call, so enable and then seek both act on
            // whichever source is active at that moment.
            getActiveSync()?.enable()
            getActiveSync()?.seek(
                position.toClockTime(),
            )
        }
    }

    private fun disableSync() {
        getActiveSync()?.disable()
    }

    override fun dispose() {
        analyticsListener.dispose()
        mainScope.cancel()
        rendererReportProcessor.setReportListener(null)
        exoPlayer.removeAnalyticsListener(analyticsListener)
        eventEmitter.apply {
            // Removal passes bound references to the same functions registered in init, and Kotlin
            // compares such references as equal.
            off(::onPlaylistTransition)
            off(::onPlaying)
            off(::onTimeShifted)
            off(::onTimeShift)
            off(::onSeeked)
            off(::onSeek)
            off(::onPlaybackFinished)
            off(::onTimeChanged)
        }
    }
}
