/*
 * Turns player and source events into ad tracking events for whatever ad getAd returns at that
 * moment, and sends nothing while it returns null. State changes and errors are forwarded straight
 * from the handlers. Time updates and the end of playback go through reportProgress, which emits a
 * progress event and then fires a quartile event for each offset crossed. hasPlayed, lastTime and
 * the quartile flags carry over between events and are cleared only when a source loads. dispose
 * unregisters the same handler instances that init registered.
 */
package com.bitmovin.player.core.ads

import androidx.media3.datasource.HttpDataSource
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.admodel.LinearAdItem
import vast.LinearErrorType

/**
 * Tracks ad progress and emits corresponding tracking events.
 *
 * The [AdProgressTracker] class listens to player events to track the progress of an ad
 * and emits [AdEvent]s for significant milestones, such as ad start, completion,
 * progress updates, and quartile events.
 *
 * It is designed to be used in conjunction with a [Player] instance.
 *
 * @param player The [Player] instance to monitor.
 * @param getAd A provider function to get the current [LinearAdItem] being tracked.
 * @param isAdViewable A condition to determine if the ad is currently viewable.
 * @param reportAdEvent A listener for the generated [AdEvent]s.
 */
internal class AdProgressTracker(
    private val player: Player,
    private val getAd: () -> LinearAdItem?,
    private val isAdViewable: () -> Boolean,
    private val reportAdEvent: (AdEvent) -> Unit,
) : Disposable {

    /**
     * Chooses between a Started and a Resumed event. Any Playing after the first one, such as
     * after a pause, counts as a resume until the next Loaded.
     */
    private var hasPlayed: Boolean = false
    /**
     * The time from the previous reportProgress call, sent as lastProgress. It is null until the
     * first progress report after a reset.
     */
    private var lastTime: Double? = null
    /**
     * A quartile's flag is true once its event has been sent, which stops a quartile from being
     * reported twice. The map keeps insertion order, so quartiles are checked from First to
     * Completed.
     */
    private val quartileStates = mutableMapOf(
        Quartile.First to false,
        Quartile.Second to false,
        Quartile.Third to false,
        Quartile.Completed to false,
    )

    private fun reset() {
        hasPlayed = false
        lastTime = null
        quartileStates.keys.forEach {
            quartileStates[it] = false
        }
    }

    private fun fetchAd(): LinearAdItem? {
        return getAd()
    }

    /**
     * reset is not called here, so progress state is kept after disposal.
     */
    override fun dispose() {
        player.off(pausedHandler)
        player.off(readyHandler)
        player.off(playingHandler)
        player.off(loadedHandler)
        player.off(playbackFinishedHandler)
        player.off(playerErrorHandler)
        player.off(sourceErrorHandler)
        player.off(timeChangedHandler)
    }

    private val timeChangedHandler: (PlayerEvent.TimeChanged) -> Unit = { event ->
        reportProgress(event.time)
    }

    private val readyHandler: (PlayerEvent.Ready) -> Unit = { _ ->
        fetchAd()?.let { ad ->
            reportAdEvent(AdReadyEvent(ad))
        }
    }

    /**
     * hasPlayed changes only when an ad is present. A Playing event with no ad leaves the next
     * event with an ad still reported as Started.
     */
    private val playingHandler: (PlayerEvent.Playing) -> Unit = { _ ->
        fetchAd()?.let { ad ->
            val event = if (hasPlayed) {
                AdResumedEvent(ad)
            } else {
                AdStartedEvent(ad, isAdViewable())
            }
            hasPlayed = true
            reportAdEvent(event)
        }
    }

    private val loadedHandler: (SourceEvent.Loaded) -> Unit = { _ ->
        reset()
    }

    /**
     * Reports progress at exactly the duration, so the fraction is 1.0 and any unsent quartile,
     * including Completed, fires even if the last time update came early.
     */
    private val playbackFinishedHandler: (PlayerEvent.PlaybackFinished) -> Unit = { _ ->
        if (player.duration.takeIf { it > 0 } != null) {
            reportProgress(player.duration)
        }
    }

    private val playerErrorHandler: (PlayerEvent.Error) -> Unit = { error ->
        fetchAd()?.let { ad ->
            reportAdEvent(
                AdErrorEvent(
                    adItem = ad,
                    errorType = when (error.code) {
                        // These player codes map to a general linear error. Decoder capability
                        // problems below map to unsupported media.
                        PlayerErrorCode.General,
                        PlayerErrorCode.LicenseKeyNotFound,
                        PlayerErrorCode.LicenseAuthenticationFailed,
                        PlayerErrorCode.DecoderGeneral,
                        PlayerErrorCode.DecoderInitialization,
                        PlayerErrorCode.DecodingFailed,
                        PlayerErrorCode.Timeout,
                        -> {
                            LinearErrorType.GeneralLinearError
                        }
                        PlayerErrorCode.DecodingUnsupported,
                        PlayerErrorCode.DecodingExceedsCapabilities,
                        -> LinearErrorType.UnsupportedMediaFileLinearError
                    },
                ),
            )
        }
    }

    private val sourceErrorHandler: (SourceEvent.Error) -> Unit = { error ->
        fetchAd()?.let { ad ->
            reportAdEvent(
                AdErrorEvent(
                    adItem = ad,
                    errorType = when (error.code) {
                        SourceErrorCode.General,
                        SourceErrorCode.DrmGeneral,
                        SourceErrorCode.DrmUnsupported,
                        SourceErrorCode.DrmRequestFailed,
                        SourceErrorCode.DrmKeyExpired,
                        SourceErrorCode.Io,
                        SourceErrorCode.ClearTextConnection,
                        SourceErrorCode.ConnectionFailed,
                        -> LinearErrorType.GeneralLinearError
                        // The connection timeout is the only source code that maps to a timeout
                        // error.
                        SourceErrorCode.ConnectionTimeout -> LinearErrorType.TimeoutLinearError
                        SourceErrorCode.HttpStatusCode -> {
                            // Only a 404 carried by an InvalidResponseCodeException becomes
                            // file-not-found. Any other status, or data of another type, counts as
                            // a general error.
                            if ((error.data as? HttpDataSource.InvalidResponseCodeException)?.responseCode == 404) {
                                LinearErrorType.FileNotFoundLinearError
                            } else {
                                LinearErrorType.GeneralLinearError
                            }
                        }
                    },
                ),
            )
        }
    }

    private val pausedHandler: (PlayerEvent.Paused) -> Unit = { _ ->
        fetchAd()?.let { ad ->
            reportAdEvent(AdPausedEvent(ad))
        }
    }

    /**
     * Init comes after the handler properties, so they are already set when they are registered.
     * If it were moved above them, null handlers would be registered.
     */
    init {
        player.on(PlayerEvent.Paused::class, pausedHandler)

        player.on(PlayerEvent.Ready::class, readyHandler)

        player.on(PlayerEvent.Playing::class, playingHandler)

        player.on(SourceEvent.Loaded::class, loadedHandler)

        player.on(PlayerEvent.PlaybackFinished::class, playbackFinishedHandler)

        player.on(PlayerEvent.Error::class, playerErrorHandler)

        player.on(SourceEvent.Error::class, sourceErrorHandler)

        player.on(PlayerEvent.TimeChanged::class, timeChangedHandler)
    }

    /**
     * Nothing is sent without an ad or without a positive duration. For example, time 5 with
     * duration 20 gives a progress event and then updateProgress(0.25).
     */
    private fun reportProgress(time: Double) {
        val ad = fetchAd() ?: return
        val duration = player.duration.takeIf { it > 0 } ?: return
        reportAdEvent(
            AdProgressEvent(
                adItem = ad,
                lastProgress = lastTime,
                progress = time,
                duration = duration,
            ),
        )
        // The quartile events follow the progress event. lastTime is updated last so that this
        // progress event still carries the previous time.
        updateProgress(ad, time / duration)
        lastTime = time
    }

    /**
     * Each quartile is checked on its own. A seek that jumps past several offsets in one update
     * fires all of them, in map order.
     */
    private fun updateProgress(ad: LinearAdItem, percentage: Double) {
        // A quartile is re-armed when playback falls back before its offset
        quartileStates.keys.forEach { quartile ->
            if (percentage < QuartileOffsets.getOffset(quartile)) {
                quartileStates[quartile] = false
            } else if (quartileStates[quartile] != true) {
                // The quartile is marked before its event is reported.
                quartileStates[quartile] = true
                reportAdEvent(AdQuartileEvent(ad, quartile))
            }
        }
    }
}
