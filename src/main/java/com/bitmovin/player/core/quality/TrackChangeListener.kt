/*
 * Forwards ExoPlayer track changes to the PlayerEventListener, but only for media periods that
 * belong to this listener's source and resolve to a tracked period. The analytics listener is
 * registered in init and removed in dispose, so each instance listens from construction until
 * disposal.
 */
package com.bitmovin.player.core.quality

import androidx.media3.common.Tracks
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.exoplayer.getSourceIdForMediaPeriod
import com.bitmovin.player.core.store.SourceStore

/**
 * Observes selected tracks that match this listener's source.
 */
internal class TrackChangeListener(
    private val sourceId: String,
    private val store: SourceStore,
    private val mediaTrackTranslator: PlayerEventListener,
    private val exoPlayer: ExoPlayerWrapper,
) : Disposable {

    private val analyticsListener = object : AnalyticsListener {
        override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
            // Events without a media period id cannot be tied to a source, so they are ignored.
            val mediaPeriodId = eventTime.mediaPeriodId ?: return

            val sourceIdForMediaPeriod = eventTime.timeline.getSourceIdForMediaPeriod(mediaPeriodId)

            // Track changes of other sources on the shared player are skipped.
            if (sourceId != sourceIdForMediaPeriod) return

            // Periods missing from the store's known or extra periods are not forwarded.
            val periodTrack = PeriodTrackLookup.findTrackForPeriod(store.state, mediaPeriodId) ?: return

            mediaTrackTranslator.onEvent(periodTrack, tracks)
        }
    }

    init {
        exoPlayer.addAnalyticsListener(analyticsListener)
    }

    override fun dispose() {
        exoPlayer.removeAnalyticsListener(analyticsListener)
    }
}
