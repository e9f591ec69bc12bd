/*
 * Keeps one period holder per period uid for a media source, creating holders on demand and
 * dropping them on release. Holders are built through MediaPeriodFactory with callbacks that
 * report preparation and track selection to the MediaSourceManager by uid. When a timeline first
 * gains periods, the first period may be prepared before the player asks for it. createPeriod only
 * initializes a new or existing holder with the player's id, allocator and start position.
 */
package com.bitmovin.player.core.loading

import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.Allocator
import e2.e0_2

internal class MediaPeriodManager(
    private val mediaSource: MediaSource,
    private val mediaSourceListener: MediaSourceManager,
    private val shouldPrepareEarly: Boolean,
) {
    /**
     * Keyed by period uid; a uid seen again returns the same holder until releasePeriod removes
     * it.
     */
    private val periodsByUid = LinkedHashMap<Any, ManagedMediaPeriod>()
    private var currentTimeline: e0_2? = null

    fun setTimeline(timeline: e0_2) {
        val previousTimeline = currentTimeline
        currentTimeline = timeline

        // Runs only on the change from no timeline or zero periods to some periods: counts 0 then
        // 3 trigger it, 3 then 5 do not.
        if (timeline.periodCount > 0 && (previousTimeline == null || previousTimeline.periodCount == 0)) {
            prepareFirstPeriod()
        }
    }

    @Synchronized
    fun createPeriod(
        externalMediaPeriodId: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long,
    ) {
        val periodUid = externalMediaPeriodId.periodUid
        val managedPeriod = getOrCreatePeriodHolder(periodUid)
        managedPeriod.initialize(externalMediaPeriodId, allocator, startPositionUs)
    }

    /**
     * Not synchronized itself, but the lookup it delegates to is.
     */
    fun getPeriodHolder(mediaPeriodId: MediaSource.MediaPeriodId): ManagedMediaPeriod {
        val periodUid = mediaPeriodId.periodUid
        return getOrCreatePeriodHolder(periodUid)
    }

    @Synchronized
    fun releasePeriod(mediaPeriod: MediaPeriod) {
        // The source is handed the unwrapped period; the map entry is removed only when the
        // argument is a ManagedMediaPeriod, keyed by its internal period uid.
        val internalMediaPeriod = MediaPeriodFactory.unwrap(mediaPeriod)
        mediaSource.releasePeriod(internalMediaPeriod)

        if (mediaPeriod is ManagedMediaPeriod) {
            periodsByUid.remove(mediaPeriod.internalMediaPeriodId.periodUid)
        }
    }

    private fun getPeriodHolderForIndex(index: Int): ManagedMediaPeriod {
        val timeline = currentTimeline
            ?: throw IllegalStateException(
                "Can not create a period for index, if no timeline is known",
            )

        val uid = timeline.getUidOfPeriod(index)
        return getOrCreatePeriodHolder(uid)
    }

    @Synchronized
    private fun getOrCreatePeriodHolder(
        periodUid: Any,
    ): ManagedMediaPeriod {
        // Creation runs inside the synchronized lookup, so concurrent callers with the same uid
        // get a single holder.
        return periodsByUid.getOrPut(periodUid) {
            val builtPeriod = MediaPeriodFactory.createPeriodHolder(
                mediaSource = mediaSource,
                periodUid = periodUid,
                onPrepared = {
                    mediaSourceListener.updateSource(periodUid, it)
                },
                onContinueLoadingRequested = {
                    mediaSourceListener.release()
                },
                onTracksSelected = {
                    mediaSourceListener.updateTrackSelection(
                        periodUid,
                        it,
                    )
                },
            )

            builtPeriod
        }
    }

    /**
     * Prepares the first period in the timeline without being asked by the player.
     *
     * Only done if [shouldPrepareEarly] is set to true
     */
    @Synchronized
    private fun prepareFirstPeriod() {
        if (!shouldPrepareEarly) {
            return
        }
        // Index 0 is resolved to its uid, so a later createPeriod for that uid receives this
        // already-preparing holder.
        val firstPeriod = getPeriodHolderForIndex(0)
        firstPeriod.startPreparation()
    }
}
