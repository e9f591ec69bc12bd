/*
 * Keeps the quality list for one renderer index and turns quality ids into track selector
 * overrides. An analytics listener and a playlist-transition listener, registered by attach and
 * removed by dispose, detect when the selected track group changes and rebuild the list through
 * the abstract createQuality, addFormat and withLabel hooks. selectQuality writes either a
 * single-track override or, for "auto", empty overrides into the selector parameters, then reports
 * the change through onQualityChanged. The selectionListener lets an adaptive selection be
 * redirected when resolveLabel maps its track id to another one.
 */
package com.bitmovin.player.core.quality

import android.os.Handler
import android.util.Pair

import androidx.media3.exoplayer.analytics.a_2
import androidx.media3.exoplayer.analytics.c_2
import androidx.media3.exoplayer.trackselection.j_2
import androidx.media3.exoplayer.trackselection.k
import androidx.media3.exoplayer.trackselection.v_2
import androidx.media3.exoplayer.trackselection.x_2

import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.error.ConfigService
import com.bitmovin.player.core.error.InternalSource
import com.bitmovin.player.core.error.SourceProvider
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.label.QualityLabelUtil
import com.bitmovin.player.core.media.MimeTypeResolver
import com.bitmovin.player.core.trackselection.BitmovinAdaptiveTrackSelection
import com.bitmovin.player.core.trackselection.PlayerTrackSelector

import e2.f0_2
import e2.g0_2
import e2.k0_2
import e2.l0_2

import java.util.UUID

/**
 * Base class that keeps the qualities of the selected track group of one track type and applies quality
 * selections to the track selector.
 */
@Suppress("TooManyFunctions")
internal abstract class BaseQualitySelector(
    private val rendererIndex: Int,
    private val initialQuality: Quality,
    protected val eventEmitter: EventEmitter,
    protected val sourceProvider: SourceProvider,
    protected val qualityStorage: ConfigService,
    protected val exoPlayer: ExoPlayerWrapper,
    protected val trackSelector: PlayerTrackSelector,
    protected val trackSelectorParameters: v_2,
    private val handler: Handler?,
) : Disposable {

    /**
     * Set only by dispose; once true, the selection adjuster and updateSelectedTrack stop acting.
     */
    private var disposed: Boolean = false
    /**
     * Group the qualities list was last built from, compared on each track change to skip
     * rebuilding for the same group.
     */
    protected var selectedTrackGroup: f0_2? = null
    /**
     * Set back to initialQuality by reset and by selecting auto.
     */
    protected var currentQuality: Quality? = null
    /**
     * Replaced wholesale by updateQualities rather than edited in place; only reset clears it
     * directly.
     */
    protected var qualities: MutableList<Quality> = mutableListOf()

    // Redirects an adaptive selection to the track whose id resolveLabel returns for the selected one.
    protected val selectionListener = object : BitmovinAdaptiveTrackSelection.SelectedIndexAdjuster {
        override fun adjustSelectedIndex(
            trackGroup: f0_2,
            requestedIndex: Int,
            adaptedSelectedTrackIndex: Int,
        ): Int {
            // Returns -1 in every case where no other track is chosen, including before the
            // subclass reports ready.
            if (disposed || !isReady()) return -1

            val format = trackGroup.d[adaptedSelectedTrackIndex]
            // Only tracks already present in qualities are redirected; unknown or unsupported
            // tracks are left as adapted.
            getQualityById(format.a) ?: return -1

            val requestedQualityId = format.a
            val resolvedQualityId = resolveLabel(requestedQualityId) ?: return -1

            // Example: adapted track 'v1' resolved to 'v2' returns the index of 'v2' in this
            // group, or -1 if the group lacks it; 'v1' resolved to 'v1' returns -1.
            return if (resolvedQualityId != requestedQualityId) {
                indexOfTrackId(trackGroup, resolvedQualityId)
            } else {
                -1
            }
        }
    }

    private val playlistTransitionListener: EventListener<PlayerEvent.PlaylistTransition> = EventListener { onPlaylistTransition(it) }

    private val analyticsListener: c_2 = object : c_2 {

        override fun onTracksChanged(
            eventTime: a_2,
            tracks: l0_2,
        ) {
            // Takes the first group whose b.c equals rendererIndex and whose b() is true; if none
            // qualifies, newTrackGroup stays null and the list is emptied below.
            var newTrackGroup: f0_2? = null
            for (trackGroup in tracks.a) {
                if (trackGroup.b.c == rendererIndex && trackGroup.b()) {
                    newTrackGroup = trackGroup.b
                    break
                }
            }

            // Rebuilding only on a change keeps repeated track events for the same group from
            // recreating Quality objects.
            if (!MimeTypeResolver.areEqual(selectedTrackGroup, newTrackGroup)) {
                selectedTrackGroup = newTrackGroup
                updateQualities(newTrackGroup)
            }
        }
    }

    /**
     * Overrides of reset and onInitialize run here, before the subclass's own property
     * initializers.
     */
    init {
        reset()
        onInitialize()
    }

    abstract fun isReady(): Boolean

    open fun onInitialize() {}

    /**
     * Resetting after registration starts each attachment from an empty list and initialQuality.
     */
    open fun attach() {
        exoPlayer.addAnalyticsListener(analyticsListener)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class.java, playlistTransitionListener)
        reset()
    }

    open fun reset() {
        selectedTrackGroup = null
        currentQuality = initialQuality
        qualities.clear()
    }

    abstract fun addFormat(source: InternalSource?, format: e2.q_2)

    abstract fun withLabel(quality: Quality, label: String?): Quality

    abstract fun resolveLabel(id: String?): String?

    abstract fun onQualityChanged(oldQuality: Quality?, newQuality: Quality?)

    abstract fun createQuality(format: e2.q_2): Quality

    abstract fun isSupportedMimeType(mimeType: String?): Boolean

    open fun selectQuality(id: String?) {
        if (id == null) {
            return
        }

        // 'auto' matches in any case, e.g. 'AUTO'; instead of one override it writes an
        // empty-track override for every existing entry whose a.c equals rendererIndex.
        if (id.equals("auto", ignoreCase = true)) {
            // Clears the overrides of this track type to return to adaptive selection
            val parameters = trackSelector.parameters
            val parametersBuilder = j_2(parameters)
            for (i in parameters.q.values) {
                if (i.a.c != rendererIndex) {
                    continue
                }

                parametersBuilder.c(g0_2(i.a, emptyList()))
            }

            trackSelector.parameters = k(parametersBuilder)
            setCurrentQuality(initialQuality)
            return
        }

        // Ids not in qualities, and the id already current, leave the parameters untouched.
        val quality = getQualityById(id) ?: return
        if (currentQuality?.id == quality.id) {
            return
        }

        val currentMappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return
        // The first group holding a track with this id wins, scanning c in index order.
        val result = findTrackById(currentMappedTrackInfo, id) ?: return

        val parameters = trackSelector.parameters
        val parametersBuilder = j_2(parameters)
        // Pins the selection to the one track found, e.g. Pair(group, 2) becomes an override
        // listing only index 2.
        val override = g0_2(result.first, listOf(result.second))
        parametersBuilder.g(override)
        val newParameters = k(parametersBuilder)

        // Parameters are applied before setCurrentQuality, so onQualityChanged runs after the
        // selector already holds the override.
        trackSelector.parameters = newParameters
        setCurrentQuality(quality)
    }

    open fun getQualityById(id: String?): Quality? {
        return qualities.firstOrNull { it.id == id }
    }

    open fun toQuality(format: e2.q_2): Quality {
        val quality: Quality = createQuality(format)
        val source = sourceProvider.getSource()
        val qualityLabelFromConfig = QualityLabelUtil.getLabelFromConfig(source?.config, quality)
        // A configured label replaces the generated one whenever areEqual reports them different,
        // e.g. generated '720p' with configured 'HD' yields withLabel(quality, 'HD').
        if (!MimeTypeResolver.areEqual(qualityLabelFromConfig, quality.label)) {
            return withLabel(quality, qualityLabelFromConfig)
        }
        return quality
    }

    private fun setCurrentQuality(quality: Quality?) {
        // No callback fires when the quality is unchanged, such as choosing auto while already at
        // initialQuality.
        if (MimeTypeResolver.areEqual(currentQuality, quality)) {
            return
        }

        val oldQuality = currentQuality
        currentQuality = quality
        onQualityChanged(oldQuality, quality)
    }

    private fun onPlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        val currentTracks = exoPlayer.getCurrentTracks()
        // Returns without touching state when no group has a selected supported track, so the old
        // list survives such a transition.
        findSelectedTrack(currentTracks) ?: return

        updateSelectedTrack(currentTracks)
    }

    private fun updateSelectedTrack(tracks: l0_2) {
        if (disposed) return

        val trackGroup = findSelectedTrack(tracks)?.b

        if (!MimeTypeResolver.areEqual(selectedTrackGroup, trackGroup)) {
            selectedTrackGroup = trackGroup
            updateQualities(trackGroup)
        }
    }

    open fun updateQualities(trackGroup: f0_2?) {
        val qualities = mutableListOf<Quality>()
        // A missing group empties the list, while missing mapped track info returns early and
        // keeps the previous list.
        if (trackGroup == null) {
            this.qualities = qualities
            return
        }

        val trackInfo = trackSelector.getCurrentMappedTrackInfo() ?: return

        for (i in 0 until trackGroup.a) {
            val format = trackGroup.d[i]
            // Unsupported tracks go to addFormat instead of becoming qualities, so the list holds
            // only tracks TrackSupportUtils accepts.
            if (TrackSupportUtils.isTrackUnsupported(qualityStorage, trackInfo, trackGroup, i)) {
                addFormat(sourceProvider.getSource(), format)
            } else {
                qualities.add(toQuality(format))
            }
        }

        // The field is replaced in one step after the loop rather than filled track by track.
        this.qualities = qualities
    }

    private fun findSelectedTrack(tracks: l0_2): k0_2? {
        for (trackGroup in tracks.a) {
            if (!trackGroup.b()) {
                continue
            }

            for (i in 0 until trackGroup.a) {
                // A group qualifies only through a track with e[i] set whose a(i).m passes the
                // subclass's isSupportedMimeType; the first such group is returned.
                if (trackGroup.e[i] && isSupportedMimeType(trackGroup.a(i).m)) {
                    return trackGroup
                }
            }
        }

        return null
    }

    override fun dispose() {
        exoPlayer.removeAnalyticsListener(analyticsListener)
        eventEmitter.off(playlistTransitionListener)
        reset()
        disposed = true
    }

    companion object {

        @JvmStatic
        fun indexOfTrackId(trackGroup: f0_2, trackId: String): Int {
            for (i in 0 until trackGroup.a) {
                val format = trackGroup.d[i]
                if (format.a != null && format.a == trackId) {
                    return i
                }
            }

            return -1
        }

        @JvmStatic
        fun findTrackById(
            mappedTrackInfo: x_2,
            id: String,
        ): Pair<f0_2, Int>? {
            // Walks c for indices below a, skipping null entries, and returns the first group and
            // track index found in that order, or null.
            for (i in 0 until mappedTrackInfo.a) {
                val trackGroups = mappedTrackInfo.c[i] ?: continue

                for (j in 0 until trackGroups.a) {
                    val trackGroup = trackGroups.a(j)
                    val trackIndex = indexOfTrackId(trackGroup, id)
                    if (trackIndex >= 0) {
                        return Pair(trackGroup, trackIndex)
                    }
                }
            }

            return null
        }

        @JvmStatic
        fun randomId(): String = UUID.randomUUID().toString()
    }
}
