/*
 * Static helpers for LicenseRefreshTask: a factory that builds a task with no-op callbacks, a
 * shared logger, and lookups for the Format carrying DRM init data. That Format can come from an
 * HLS download helper, a Smooth Streaming manifest, or a DASH representation addressed by a
 * StreamKey.
 */
package com.bitmovin.player.core.offline3

import android.content.Context
import androidx.media3.common.Format
import androidx.media3.common.StreamKey
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest
import androidx.media3.exoplayer.source.TrackGroupArray
import com.bitmovin.player.offline.OfflineContent
import logging.Logger
import logging.LoggerFactory

internal object OfflineFormatUtils {
    /**
     * Logs under LicenseRefreshTask's class, so task messages share one logger name.
     */
    private val LOG = LoggerFactory.getLogger(LicenseRefreshTask::class.java)

    fun createLicenseTask(
        offlineContent: OfflineContent,
        userAgent: String,
        streamKeys: List<StreamKey>,
        context: Context
    ) : LicenseRefreshTask {

        // allowRelease keeps its default of true, and all warnings and info messages are
        // discarded.
        return LicenseRefreshTask(
            offlineContent,
            userAgent,
            streamKeys = streamKeys,
            sourceWarningCallback = { _, _ -> },
            sourceInfoCallback = { },
            offlineWarningCallback = { _, _ -> },
            context = context
        )
    }

    fun getLogger(): Logger {
        return LOG
    }

    fun findDownloadFormat(
        downloadHelper: DownloadHelper
    ): Format? {
        val periodCount = downloadHelper.periodCount

        // Scans every period and returns the first protected format of the first period that has
        // one. Returns null when no format in any period has DRM init data.
        return (0 until periodCount)
            .mapNotNull { index ->
                downloadHelper.getTrackGroups(index).findProtectedFormat()
            }
            .firstOrNull()
    }

    fun findSmoothFormat(
        manifest: SsManifest
    ): Format? =
        manifest.streamElements
            .flatMap {
                it.formats.toList()
            }
            .firstOrNull {
                it.drmInitData != null
            }

    /**
     * Indexes by period, group and stream index of the key; out-of-range values throw.
     */
    fun findRepresentation(
        manifest: DashManifest,
        streamKey: StreamKey
    ) = manifest
        .getPeriod(streamKey.periodIndex)
        .adaptationSets[streamKey.groupIndex]
        .representations[streamKey.streamIndex]

    fun getTrackType(
        manifest: DashManifest,
        streamKey: StreamKey
    ) = manifest.getPeriod(streamKey.periodIndex).adaptationSets[streamKey.groupIndex].type

    private fun TrackGroupArray.findProtectedFormat(): Format? =
        (0 until length)
            .mapNotNull { get(it).findProtectedFormatInGroup() }
            .firstOrNull()

    /**
     * Returns the first format in the group that has DRM init data, or null.
     */
    private fun TrackGroup.findProtectedFormatInGroup(): Format? =
        (0 until length).firstOrNull { getFormat(it).drmInitData != null }?.let { getFormat(it) }

}
