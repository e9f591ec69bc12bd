/*
 * Maps offline track selections to stream keys. The object's public functions pass straight
 * through to private ones. Option entries are filtered by action and turned into their track
 * selections. A format's track type comes from its mime type, or else from its dimensions. A
 * stream key is found by clearing one period's selections on a download helper, forcing a single
 * track override, building a download request and keeping that period's first key.
 */
package com.bitmovin.player.core.offline2

import D7.a0_2

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.offline.l
import androidx.media3.exoplayer.offline.u_2
import androidx.media3.exoplayer.trackselection.j_2
import androidx.media3.exoplayer.trackselection.k
import androidx.media3.exoplayer.trackselection.m_2

import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.core.offline.options.OfflineTrackOptionEntry

import e2.M_2
import e2.Y_2
import e2.f0_2
import e2.q_2


import pc.d_2

import app.util.b_2

internal object OfflineStreamKeys {
    val logger = d_2.b(AspectRatio::class.java)

    val preferredTrackTypes = listOf<Int>(
        3,
        1,
        2,
    )

    /**
     * Returns the stream key of the period at [periodIndex] for the track at [trackIndex] of [selectedTrack],
     * or null if no renderer of that period contains [selectedTrack].
     */
    fun getStreamKey(
        helper: l,
        periodIndex: Int,
        selectedTrack: f0_2,
        trackIndex: Int,
    ): Y_2? {
        return findStreamKey(helper, periodIndex, selectedTrack, trackIndex)
    }

    /**
     * Resolves the track type of the given [format] from its mime type.
     * Without a mime type, a format that has both width and height set is treated as video.
     */
    fun getTrackType(format: q_2): Int {
        return resolveTrackType(format)
    }

    /**
     * Returns the stream keys of the entries in [options] whose action is equal to the given [action].
     */
    internal fun getActionEntries(
        options: List<OfflineOptionEntry>,
        action: OfflineOptionEntryAction,
    ): List<Y_2> {
        return toInternalEntries(options, action)
    }

    /**
     * Keeps the entries of [options] with the given [action] and maps them to their stream keys.
     */
    private fun toInternalEntries(
        options: List<OfflineOptionEntry>,
        action: OfflineOptionEntryAction,
    ): List<Y_2> {
        // Entries whose action is null or differs from the given action are dropped. Every
        // remaining entry must be an OfflineTrackOptionEntry, otherwise the cast throws
        // ClassCastException.
        val trackOptionsWithKeys = options
            .filter {
                it.action != null && it.action == action
            }
            .map {
                (it as OfflineTrackOptionEntry).trackSelection
            }
        return y9.o_2.k1(trackOptionsWithKeys)
    }

    private fun resolveTrackType(format: q_2): Int {
        // The mime type decides whenever m is present, and the dimensions are checked only when m
        // is null. Example: with m null, s 1280 and t 720, the result is 2; with m null and s -1,
        // it is -1.
        return format.m?.let { M_2.h(it) }
            ?: if (format.s != -1 && format.t != -1) {
                // Width and height are both set, so the format is treated as video.
                2
            } else {
                -1
            }
    }

    private fun findStreamKey(
        helper: l,
        periodIndex: Int,
        selectedTrack: f0_2,
        trackIndex: Int,
    ): Y_2? {
        // helper.c() is called before the reads of helper.k_3 and helper.l throughout this method.
        helper.c()
        val trackGroupArray = helper.k_3[periodIndex]
        // The search returns at the first group i whose lookup for selectedTrack is not -1, so
        // later groups are never checked. That group index i is also used as the renderer index
        // when disabling renderers and storing overrides.
        for (i in 0 until trackGroupArray.a) {
            helper.c()
            val trackGroup = helper.k_3[periodIndex].c[i]
            val formatIndex = trackGroup.b(selectedTrack)
            if (formatIndex != -1) {
                helper.c()
                // Clear the existing track selections of this period.
                for (i in 0 until helper.d.size) {
                    // The inner i shadows the group index, so every list of this period below
                    // helper.d.size is cleared, not only group i's.
                    helper.l[periodIndex][i].clear()
                }
                val trackSelectionParameters =
                    k.D
                val selectedTrackSelectionOverrides: List<m_2> =
                    b_2.D(m_2(intArrayOf(trackIndex), formatIndex))
                try {
                    helper.c()
                    val parametersBuilder: j_2 =
                        j_2(trackSelectionParameters)
                    // Every index except i is passed true. For example, with three entries and i =
                    // 1, the calls are h(0, true), h(1, false) and h(2, true).
                    for (rendererIndex in 0 until helper.k_3[periodIndex].a) {
                        parametersBuilder.h(rendererIndex, rendererIndex != i)
                    }
                    if (selectedTrackSelectionOverrides.isEmpty()) {
                        helper.b(periodIndex, k(parametersBuilder))
                    } else {
                        val trackGroup = helper.k_3[periodIndex].c[i]

                        for (trackSelectionOverride in selectedTrackSelectionOverrides) {
                            // Overrides are keyed first by i and then by the track group. A
                            // missing inner map is created and stored before the override is
                            // written into it.
                            val overridesByRenderer = parametersBuilder.B
                            var overrides = overridesByRenderer.get(i)
                            if (overrides == null) {
                                overrides = HashMap()
                                overridesByRenderer.put(i, overrides)
                            }
                            // An override is only written when it is absent or differs under
                            // Util.areEqual.
                            if (!overrides.containsKey(trackGroup) ||
                                !Util.areEqual(overrides[trackGroup], trackSelectionOverride)
                            ) {
                                overrides[trackGroup] = trackSelectionOverride
                            }
                            // The parameters are rebuilt from the builder and passed to helper.b
                            // for this period after each override.
                            helper.b(periodIndex, k(parametersBuilder))
                        }
                    }
                } catch (e: ExoPlaybackException) {
                    // ExoPlaybackException is rethrown as an unchecked IllegalStateException, so
                    // callers do not see a checked failure.
                    throw IllegalStateException(e)
                }
                val localConfiguration = helper.a
                val id = localConfiguration.a.toString()
                val mimeType = M_2.n(localConfiguration.b)
                val drmConfiguration = localConfiguration.c
                // copyOf gives the request its own array, so later changes to the DRM
                // configuration's array do not reach it.
                val keySetId = drmConfiguration?.h?.copyOf()
                val uri = localConfiguration.a
                val mediaSource = helper.b
                val customCacheKey = localConfiguration.f
                // When helper.b is null, the request gets a0_2.l as its key list instead of keys
                // collected from the selections.
                val downloadRequest = if (mediaSource == null) {
                    u_2(id, uri, mimeType, a0_2.l, keySetId, customCacheKey, null)
                } else {
                    helper.c()
                    val streamKeys: MutableList<Y_2> =
                        ArrayList()
                    val trackSelections: MutableList<Any?> =
                        ArrayList()
                    var i = 0
                    val length = helper.l.size
                    while (i < length) {
                        // One list is reused for each period. It is cleared, filled with the
                        // selections of all that period's lists, and then passed to getStreamKeys
                        // at helper.i.p[i].
                        trackSelections.clear()
                        var j = 0
                        val length1 = helper.l[i].size
                        while (j < length1) {
                            trackSelections.addAll(helper.l[i][j])
                            j++
                        }
                        @Suppress("UNCHECKED_CAST")
                        streamKeys.addAll(helper.i.p[i].getStreamKeys(trackSelections as List<Nothing>))
                        i++
                    }
                    u_2(id, uri, mimeType, streamKeys, keySetId, customCacheKey, null)
                }
                val streamKeys = downloadRequest.k
                // Keys from all periods are collected, so this filter keeps only those of
                // periodIndex. The first is returned, or null without logging when none match.
                val filteredObjects = streamKeys.filter {
                    it.periodIndex == periodIndex
                }
                return filteredObjects.firstOrNull()
            }
        }
        // This is reached only when no group of the period contains selectedTrack.
        logger.k("Unable to retrieve valid stream key for ${selectedTrack.d[trackIndex]}.")
        return null
    }
}
