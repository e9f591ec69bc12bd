/*
 * Refreshes the offline Widevine license of one downloaded content item through run(), which
 * passes the outcome of updateLicense(), or its exception, to an optional Listener.
 * updateLicense() reads the stored DRM track states and the stored key set id, then does one of
 * four things: clears the license, keeps it, renews it, or releases it and downloads a new one. A
 * new license needs a DRM-bearing Format. getFormat() derives it from a DASH manifest, an HLS
 * download helper or a Smooth Streaming manifest, each loaded through a data source factory that
 * reads through the offline cache when one exists.
 */
package com.bitmovin.player.core.offline3

import android.content.Context
import android.net.Uri
import android.util.Pair
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.StreamKey
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.hls.DefaultHlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource.Factory
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifest
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifestParser
import androidx.media3.exoplayer.upstream.ParsingLoadable
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.cache.OfflineCacheProvider
import com.bitmovin.player.core.callback.OfflineWarningCallback
import com.bitmovin.player.core.callback.SourceInfoCallback
import com.bitmovin.player.core.callback.SourceWarningCallback
import com.bitmovin.player.core.dash.WarningDashManifestParser
import com.bitmovin.player.core.drm.OfflineLicenses
import com.bitmovin.player.core.drmstate.DrmStateStore
import com.bitmovin.player.core.drmstate.DrmStateStores
import com.bitmovin.player.core.media.MediaItemFactory
import com.bitmovin.player.core.media.OffThreadDownloadHelperProvider
import com.bitmovin.player.core.network.UserAgentDataSourceFactory
import com.bitmovin.player.core.offline.CacheKeyFunctions
import com.bitmovin.player.core.offline.OffThreadDownloadHelper
import com.bitmovin.player.core.offline.OfflineContentPaths
import com.bitmovin.player.core.offline.OfflineTrackTypes
import com.bitmovin.player.core.trackstate.TrackStateStores
import com.bitmovin.player.offline.OfflineContent
import dashformat.DashSampleFormats

/**
 * The stream keys select the tracks the license is for, but only the first key is used to pick a
 * format. allowRelease gates the branch that clears the license when no DRM track states are
 * stored.
 */
internal class LicenseRefreshTask(
    private val offlineContent: OfflineContent,
    private val userAgent: String,
    private val allowRelease: Boolean = true,
    private val streamKeys: List<StreamKey>? = null,
    private val sourceWarningCallback: SourceWarningCallback,
    private val sourceInfoCallback: SourceInfoCallback,
    private val offlineWarningCallback: OfflineWarningCallback,
    private val context: Context
) : Runnable {

    /**
     * Callback for license task outcomes.
     */
    interface Listener {
        fun onLicenseError(contentId: String, exception: Exception)
        fun onLicenseResult(contentId: String, success: Boolean)
    }

    /**
     * Set through setListener and read in updateLicense and run; while it is null, outcomes are
     * dropped.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Executes the license update once and returns whether the DRM state changed.
     */
    fun updateLicense(): Boolean {
        // HLS only: stream keys with groupIndex 0 are counted as variants. With two keys of
        // groupIndex 1 the count is 0 and the update is skipped. When streamKeys is null the count
        // is null and the check passes.
        if (offlineContent.sourceConfig.type == SourceType.Hls) {
            val streamKeys = streamKeys
            val variantCount = streamKeys?.count { it.groupIndex == 0 }
            if (variantCount == 0) {
                sourceInfoCallback.onSourceInfo("Skipping license update for non variant HLS track.")
                listener?.onLicenseResult(offlineContent.contentID, false)
                return false
            }
        }

        // A missing or non-Widevine DRM config ends the update with false, meaning the DRM state
        // did not change.
        val drmConfig = offlineContent.sourceConfig.drmConfig?.takeIf { it.uuid == WidevineConfig.UUID } ?: return false
        val trackStateStore = TrackStateStores.create(OfflineContentPaths.getTrackStatePath(offlineContent))
        // Only track types in OfflineTrackTypes.drmTrackTypes are read; the release branch below
        // depends on whether any of them were stored.
        val storedTrackStates = trackStateStore.getTrackStates(*OfflineTrackTypes.drmTrackTypes)

        val offlineDrmStatePreferenceStore = DrmStateStores.create(OfflineContentPaths.getDrmStatePath(offlineContent))
        // A null or empty id means no license has been stored yet.
        val existingLicenseKeySetId = offlineDrmStatePreferenceStore.read()
        if (allowRelease) {
            // With no DRM track states stored, the stored id is cleared. The result is true only
            // if an id existed before, since only then did the DRM state change.
            if (storedTrackStates!!.isEmpty()) {
                sourceInfoCallback.onSourceInfo("Removing offline license")
                offlineDrmStatePreferenceStore.clear()
                return existingLicenseKeySetId != null
            }
        }

        // The cache is only opened once a data source factory is built
        val cache by lazy {
            OfflineCacheProvider.getCache(OfflineContentPaths.getCacheDirectory(offlineContent), context)
        }

        // First acquisition: the result tells whether a protected Format was found and a license
        // id written.
        if (existingLicenseKeySetId == null || existingLicenseKeySetId.isEmpty()) {
            return acquireLicense(
                drmConfig,
                offlineDrmStatePreferenceStore,
                streamKeys,
                createDataSourceFactory(
                    cache,
                    offlineContent.resourceIdentifierCallback
                )
            )
        }

        // Destructured through the nullable Pair operators at the end of the file, so a null
        // result yields two nulls instead of throwing. Nulls fail the Long.MAX_VALUE check below
        // and lead on to renewal or refetch.
        val (licenseDurationRemainingSec, playbackDurationRemainingSec) = OfflineLicenses.getLicenseDurationRemainingSec(
            existingLicenseKeySetId,
            drmConfig.licenseUrl,
            userAgent
        )

        // The update is skipped only when both durations equal Long.MAX_VALUE. Any finite
        // remainder, even a year, still goes on to renew or refetch.
        if (licenseDurationRemainingSec == Long.MAX_VALUE && playbackDurationRemainingSec == Long.MAX_VALUE) {
            // License and playback durations do not expire: skip update
            sourceInfoCallback.onSourceInfo("Skip license update because of enough remaining license duration")
            return false
        }

        // Renewal keeps the existing key set id and reports a change without writing a new id to
        // the store.
        if (drmConfig.isLicenseRenewable) {
            sourceInfoCallback.onSourceInfo("Renew existing DRM license")
            OfflineLicenses.renewLicense(existingLicenseKeySetId, drmConfig, userAgent, sourceWarningCallback)
            return true
        }

        // A failed release is only logged and reported as DrmLicenseReleaseFailed, and the refetch
        // below still runs.
        try {
            sourceInfoCallback.onSourceInfo("Release DRM license")
            OfflineLicenses.releaseLicense(existingLicenseKeySetId, drmConfig, userAgent, sourceWarningCallback)
        } catch (exception: DrmSession.DrmSessionException) {
            OfflineFormatUtils.getLogger().warn(exception, OfflineLicenses.RELEASE_FAILED_MESSAGE)
            offlineWarningCallback.onOfflineWarning(
                OfflineWarningCode.DrmLicenseReleaseFailed,
                "${OfflineLicenses.RELEASE_FAILED_MESSAGE} Reason: ${exception.message}"
            )
            exception.printStackTrace()
        }

        sourceInfoCallback.onSourceInfo("Refetch DRM license")
        // True is returned whatever acquireLicense returns, so if no Format is found the store
        // keeps the old id.
        acquireLicense(
            drmConfig,
            offlineDrmStatePreferenceStore,
            streamKeys,
            createDataSourceFactory(
                cache,
                offlineContent.resourceIdentifierCallback
            )
        )
        return true
    }

    /**
     * Chooses the DASH format whose DRM data the license request uses. With a stream key, the
     * addressed representation is used; without one, the first period is searched.
     */
    private fun resolveDashFormat(
        manifest: DashManifest,
        streamKey: StreamKey?,
        httpDataSourceFactory: DataSource.Factory
    ): Format? =
        if (streamKey != null) {
            getDashFormat(manifest, streamKey, httpDataSourceFactory)
        } else {
            // Without a stream key, use the first video representation and fall back to audio
            val dataSource = httpDataSourceFactory.createDataSource()
            val period = manifest.getPeriod(0)
            var trackType = C.TRACK_TYPE_VIDEO
            // Video comes first. If the first period has no video representation, the first audio
            // one is used; with neither, null is returned and no license is fetched.
            var representation = DashSampleFormats.getFirstRepresentation(period, C.TRACK_TYPE_VIDEO)
            if (representation == null) {
                trackType = C.TRACK_TYPE_AUDIO
                representation = DashSampleFormats.getFirstRepresentation(period, C.TRACK_TYPE_AUDIO)
                    ?: return null
            }
            var format = representation.format
            // Loads the sample format from the representation's media. When that succeeds,
            // copyWithManifestFormatInfo merges the manifest format's fields into it; otherwise
            // the manifest format is returned unchanged.
            val drmInit = DashSampleFormats.loadSampleFormat(dataSource, trackType, representation)
            if (drmInit != null) {
                format = drmInit.copyWithManifestFormatInfo(format)
            }
            format
        }

    /**
     * Loads the format of the representation addressed by the given [StreamKey], merged with the
     * sample format of its segments when that can be loaded.
     */
    private fun getDashFormat(
        manifest: DashManifest,
        streamKey: StreamKey,
        httpDataSourceFactory: DataSource.Factory
    ): Format {
        // The period, adaptation set and representation are indexed straight from the key. An
        // out-of-range index throws, and run() reports that exception through onLicenseError.
        val representation = OfflineFormatUtils.findRepresentation(manifest, streamKey)
        val dataSource = httpDataSourceFactory.createDataSource()
        val trackType = OfflineFormatUtils.getTrackType(manifest, streamKey)
        val drmInit = DashSampleFormats.loadSampleFormat(dataSource, trackType, representation)

        return if (drmInit != null) {
            drmInit.copyWithManifestFormatInfo(representation.format)
        } else {
            representation.format
        }
    }

    /**
     * Derives a Format from the first stream key, or from none, downloads a license for it and
     * stores the returned key set id. Returns false without touching the store when no Format is
     * found.
     */
    private fun acquireLicense(
        drmConfig: DrmConfig,
        offlineDrmStatePreferenceStore: DrmStateStore,
        streamKeys: List<StreamKey>?,
        httpDataSourceFactory: DataSource.Factory
    ): Boolean {
        val format = getFormat(
            offlineContent.sourceConfig,
            streamKeys?.firstOrNull(),
            httpDataSourceFactory
        )
            ?: return false

        offlineDrmStatePreferenceStore.write(
            OfflineLicenses.downloadLicense(format, drmConfig, userAgent, sourceWarningCallback)
        )
        return true
    }

    /**
     * Prepares an off-thread download helper for the HLS source and runs [callback] on it.
     */
    private fun <T> withDownloadHelper(
        sourceConfig: SourceConfig,
        streamKeys: List<StreamKey>?,
        httpDataSourceFactory: DataSource.Factory,
        callback: OffThreadDownloadHelper.() -> T
    ): T {
        // A default PlayerConfig is used only to build the media item from the source config and
        // stream keys.
        val mediaItem = MediaItemFactory.createMediaItem(
            sourceConfig,
            streamKeys,
            PlayerConfig()
        )
        val downloadHelper = OffThreadDownloadHelperProvider.getInstance().create()
        // use closes the helper once the callback returns or throws, so the helper never outlives
        // this call.
        return downloadHelper.use {
            // Chunkless preparation is disabled, so preparing the HLS source loads media chunks
            // instead of relying on playlist data alone.
            it.prepare(
                mediaItem,
                Factory(DefaultHlsDataSourceFactory(httpDataSourceFactory)).setAllowChunklessPreparation(false)
                    .createMediaSource(mediaItem)
            )
            callback(it)
        }
    }

    /**
     * Only DASH, HLS and Smooth sources yield a Format. Any other type yields null, which makes
     * acquireLicense return false.
     */
    private fun getFormat(
        sourceConfig: SourceConfig,
        streamKey: StreamKey?,
        httpDataSourceFactory: DataSource.Factory
    ): Format? =
        when (sourceConfig.type) {
            SourceType.Dash -> resolveDashFormat(
                loadDashManifest(sourceConfig, httpDataSourceFactory),
                streamKey,
                httpDataSourceFactory
            )
            SourceType.Hls -> withDownloadHelper(
                sourceConfig,
                if (streamKey != null) listOf(streamKey) else null,
                httpDataSourceFactory
            ) {
                // If preparation is not reported successful within this wait, a warning is raised
                // and the format stays null.
                val isDataLoadSuccessful = waitForPreparation(5.0)
                var format: Format? = null

                if (isDataLoadSuccessful) {
                    // Takes the first protected format found across all periods of the prepared
                    // helper.
                    downloadHelper?.let { helper ->
                        format = OfflineFormatUtils.findDownloadFormat(helper)
                    }
                } else {
                    OfflineFormatUtils.getLogger()
                        .error("Failed to fetch asset data for DRM download")
                    sourceWarningCallback.onSourceWarning(
                        SourceWarningCode.General,
                        "Failed to fetch asset data for DRM download"
                    )
                }

                format
            }
            // Smooth Streaming: takes the first format of any stream element that carries DRM init
            // data.
            SourceType.Smooth -> OfflineFormatUtils.findSmoothFormat(
                loadSmoothManifest(sourceConfig, httpDataSourceFactory)
            )
            else -> {
                null
            }
        }

    /**
     * Loads through the given factory, so the manifest can come from the offline cache.
     */
    private fun loadSmoothManifest(
        sourceConfig: SourceConfig,
        httpDataSourceFactory: DataSource.Factory
    ): SsManifest =
        ParsingLoadable.load(
            httpDataSourceFactory.createDataSource(),
            SsManifestParser(),
            Uri.parse(sourceConfig.url),
            C.DATA_TYPE_MANIFEST
        )

    /**
     * WarningDashManifestParser passes parse warnings on to sourceWarningCallback.
     */
    private fun loadDashManifest(
        sourceConfig: SourceConfig,
        httpDataSourceFactory: DataSource.Factory
    ): DashManifest =
        ParsingLoadable.load(
            httpDataSourceFactory.createDataSource(),
            WarningDashManifestParser(sourceWarningCallback),
            Uri.parse(sourceConfig.url),
            C.DATA_TYPE_MANIFEST
        )

    /**
     * Builds the DataSource.Factory used by the license task. When a cache is available, reads go
     * through it, using cache keys from the resource identifier callback if one is set.
     */
    private fun createDataSourceFactory(
        cache: Cache?,
        resourceIdentifierCallback: ResourceIdentifierCallback?
    ): DataSource.Factory {
        // Without a cache, requests go straight to the network with the user agent.
        var dataSourceFactory: DataSource.Factory = UserAgentDataSourceFactory(userAgent, null, sourceWarningCallback)
        if (cache != null) {
            val factory = CacheDataSource.Factory()
            factory.setCache(cache)
            // Cache misses are loaded upstream through the user agent factory.
            factory.setUpstreamDataSourceFactory(dataSourceFactory)

            if (resourceIdentifierCallback != null) {
                val cacheKeyFunction = CacheKeyFunctions.fromResourceIdentifierCallback(resourceIdentifierCallback)
                // Cache keys come from the resource identifier callback for each DataSpec, so
                // lookups use the keys that callback defines.
                factory.setCacheKeyFactory { dataSpec -> cacheKeyFunction(dataSpec) }
            }

            dataSourceFactory = factory
        }
        return dataSourceFactory
    }

    /**
     * Any exception from the update, including index and network errors, goes to onLicenseError
     * instead of escaping the runnable. Otherwise the boolean result goes to onLicenseResult.
     */
    override fun run() {
        try {
            val success = updateLicense()
            listener?.onLicenseResult(offlineContent.contentID, success)
        } catch (exception: Exception) {
            exception.printStackTrace()
            listener?.onLicenseError(offlineContent.contentID, exception)
        }
    }
}

/**
 * Lets a nullable android.util.Pair be destructured, with a null pair yielding null for both
 * components.
 */
private operator fun <F, S> Pair<F, S>?.component1(): F? = this?.first

private operator fun <F, S> Pair<F, S>?.component2(): S? = this?.second
