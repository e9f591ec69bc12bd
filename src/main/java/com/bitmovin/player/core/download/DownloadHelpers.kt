/*
 * Builds media3 DownloadHelper instances in three ways: from caller-supplied parts, from a URI and
 * MIME type using the context-based defaults, or from a URI and MIME type with default track
 * selection, a DefaultRenderersFactory and a caller-supplied data source factory. The object holds
 * no state, so the methods can be called in any order.
 */
package com.bitmovin.player.core.download

import android.content.Context
import android.net.Uri

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.l0_2
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.D_2
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

internal object DownloadHelpers {

    /**
     * Passes all four arguments to the DownloadHelper constructor unchanged.
     */
    fun createDownloadHelperForMediaItem(
        mediaItem: MediaItem,
        mediaSourceFactory: D_2?,
        trackSelectorParameters: DefaultTrackSelector.Parameters,
        rendererCapabilities: l0_2
    ): DownloadHelper = DownloadHelper(
        mediaItem,
        mediaSourceFactory,
        trackSelectorParameters,
        rendererCapabilities
    )

    fun createDownloadHelperForUri(
        sourceUri: Uri,
        downloadType: String,
        context: Context
    ): DownloadHelper = DownloadHelper.forMediaItem(
        context,
        MediaItem.Builder()
            .setUri(sourceUri)
            .setMimeType(downloadType)
            .build()
    )

    fun createDownloadHelperForUriWithDataSource(
        sourceUri: Uri,
        downloadType: String,
        context: Context,
        dataSourceFactory: DataSource.Factory
    ): DownloadHelper {

        // Both URI-based methods build the item the same way, with downloadType set as its MIME
        // type.
        val mediaItem = MediaItem.Builder()
            .setUri(sourceUri)
            .setMimeType(downloadType)
            .build()

        return DownloadHelper.forMediaItem(
            mediaItem,
            DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT,
            DefaultRenderersFactory(context),
            dataSourceFactory
        )
    }
}
