package com.bitmovin.player.core.analytics

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.analytics.G_2
import androidx.media3.exoplayer.source.B_2
import com.bitmovin.player.core.exoplayer.getPeriodByUid
import h2.c_2

/**
 * [DefaultAnalyticsCollector] that resolves the window index of media periods and delegates
 * reading period tracking to [readingPeriodTracker].
 */
internal class ReadingPeriodIndexTracker(
    private val readingPeriodTracker: G_2,
) : DefaultAnalyticsCollector(c_2.a), G_2 {

    /**
     * Returns the index of the window that contains the period of the given [mediaPeriodId],
     * or null if no timeline is tracked for it.
     */
    fun getPeriodIndexFor(mediaPeriodId: B_2): Int? {
        // Null if c has no timeline for this id, or the uid is absent from that timeline.
        return mediaPeriodQueueTracker.c[mediaPeriodId]?.getPeriodByUid(mediaPeriodId.a)?.c
    }

    /**
     * Reading-period state is held only by readingPeriodTracker, and this class keeps none of it.
     */
    override fun getReadingPeriodIdForRenderer(rendererIndex: Int): B_2? {
        return readingPeriodTracker.getReadingPeriodIdForRenderer(rendererIndex)
    }

    /**
     * Overridden as empty, so this deprecated callback has no effect here.
     */
    @Deprecated("Deprecated in Java")
    override fun onDrmSessionAcquired(windowIndex: Int, mediaPeriodId: B_2?) {
        // No-op.
    }

    override fun updateReadingPeriodIdForRenderer(rendererIndex: Int, mediaPeriodId: B_2?) {
        readingPeriodTracker.updateReadingPeriodIdForRenderer(rendererIndex, mediaPeriodId)
    }
}
