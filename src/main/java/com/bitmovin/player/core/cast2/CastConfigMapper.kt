/*
 * Turns a SourceConfig plus RemoteControlConfig into the parts a Google Cast MediaInfo is built
 * from: the content URL, a MediaMetadata with title, description and optional poster, and custom
 * data for the CAF receiver carrying DRM, metadata and credential flags. Public members delegate
 * to private builders. The MediaInfoCustomData from toCustomData is handed to toJsonObject, which
 * serializes it with JsonProvider's kotlinx serializer and reparses the text into an org.json
 * object. The object holds no state, but building DRM data throws for any DRM UUID other than
 * Widevine, ClearKey or PlayReady.
 */
package com.bitmovin.player.core.cast2

import android.net.Uri
import com.bitmovin.player.api.casting.GoogleCastMediaType
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.casting.data.caf.CafDrmConfig
import com.bitmovin.player.casting.data.caf.CafSourceOptions
import com.bitmovin.player.casting.data.caf.MediaInfoCustomData
import com.bitmovin.player.core.drm.CafDrmSystem
import com.bitmovin.player.core.serialization.JsonProvider
import com.bitmovin.player.core.util.Base64Util
import com.bitmovin.player.core.util.toJsonObject
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import media.DrmUuids
import org.json.JSONObject

internal object CastConfigMapper {
    /**
     * Returns the source's url. CastMediaInfoFactory uses it both as the Cast content ID and in
     * matchesUrl, so the two always agree.
     */
    @Suppress("DEPRECATION")
    public fun getSourceUrl(config: SourceConfig): String =
        extractUrl(config)

    /**
     * Retrieves the URL from the legacy config.
     *
     * @param legacyConfig The source configuration.
     * @return The URL from the config.
     */
    private fun extractUrl(legacyConfig: SourceConfig): String =
        legacyConfig.url

    /**
     * cafDrmConfig is null when the source has no drmConfig. The three credential flags are copied
     * from remoteControlConfig into the DRM and source options.
     */
    public fun toCustomData(
        sourceConfig: SourceConfig,
        remoteControlConfig: RemoteControlConfig,
    ): MediaInfoCustomData =
        createCustomData(sourceConfig, remoteControlConfig)

    /**
     * Creates the MediaInfo custom data that is sent to the CAF receiver.
     */
    private fun createCustomData(
        legacyConfig: SourceConfig,
        remoteControlConfig: RemoteControlConfig,
    ): MediaInfoCustomData =
        MediaInfoCustomData(
            // Transform the DRM config for exchange data.
            cafDrmConfig = legacyConfig.drmConfig?.let { cfg ->
                buildCafDrmConfig(
                    drmConfig = cfg,
                    sendCredentials = remoteControlConfig.sendDrmLicenseRequestsWithCredentials,
                )
            },
            // Pass the metadata through unchanged.
            metadata = legacyConfig.metadata,
            // Transform the castOptions for the exchange data.
            castOptions = CafSourceOptions(
                withCredentials = remoteControlConfig.sendSegmentRequestsWithCredentials,
                manifestWithCredentials = remoteControlConfig.sendManifestRequestsWithCredentials,
            ),
        )

    /**
     * A null receiver gives null without serializing anything. Otherwise the kotlinx JSON string
     * is parsed again into an org.json JSONObject.
     */
    private fun MediaInfoCustomData?.encodeToJsonObject(): JSONObject? =
        this?.let {
            JSONObject(JsonProvider.json.encodeToString(MediaInfoCustomData.serializer(), this))
        }

    public fun toJsonObject(config: MediaInfoCustomData?): JSONObject? =
        config.encodeToJsonObject()

    public fun toMediaMetadata(
        sourceConfig: SourceConfig,
        mediaType: GoogleCastMediaType,
    ): MediaMetadata =
        createMediaMetadata(sourceConfig, mediaType)

    /**
     * Creates MediaInfo metadata, which contains information that can be used receiver-side.
     */
    private fun createMediaMetadata(
        legacyConfig: SourceConfig,
        mediaType: GoogleCastMediaType,
    ): MediaMetadata =
        MediaMetadata(mediaType.toCastMediaTypeId()).also {
            // A missing title or description is stored as an empty string.
            it.putString("title", legacyConfig.title.orEmpty())
            it.putString("description", legacyConfig.description.orEmpty())

            // An image is added only when posterSource is set, and then it is the only image.
            legacyConfig.posterSource?.let { poster ->
                it.images += WebImage(Uri.parse(poster))
            }
        }

    /**
     * Puts the ClearKey keys inline as a data URI in place of a license server: {"keys":[…]},
     * Base64-encoded after "data:application/json;base64,". With no entries the payload is
     * {"keys":[]}.
     */
    private fun buildClearKeyLicenseUrl(config: ClearKeyConfig): String =
        JsonObject(
            mapOf(
                "keys" to JsonArray(
                    config.entries.map { entry ->
                        entry.toJsonObject("")
                    },
                ),
            ),
        ).toString().let { jsonString ->
            "data:application/json;base64," + Base64Util.encode(jsonString.toByteArray())
        }

    private fun buildCafDrmConfig(
        drmConfig: DrmConfig,
        sendCredentials: Boolean,
    ): CafDrmConfig {
        // Only these three UUIDs map to a CAF system. Any other throws IllegalArgumentException,
        // which passes up through toCustomData to CastMediaInfoFactory.toMediaInfo.
        val drmSystem = when (drmConfig.uuid) {
            DrmUuids.WIDEVINE -> CafDrmSystem.Widevine
            DrmUuids.CLEARKEY -> CafDrmSystem.Clearkey
            DrmUuids.PLAYREADY -> CafDrmSystem.Playready
            else -> throw IllegalArgumentException("Unknown DRM system: ${drmConfig.uuid}")
        }

        // Headers with null keys are dropped, null values become "", and a missing header map
        // becomes an empty map. A non-ClearKey config with no licenseUrl sends an empty URL.
        return CafDrmConfig(
            system = drmSystem,
            licenseServerUrl = when (drmConfig) {
                is ClearKeyConfig -> buildClearKeyLicenseUrl(drmConfig)
                else -> drmConfig.licenseUrl.orEmpty()
            },
            httpHeaders = drmConfig.httpHeaders
                ?.filterKeys { it != null }
                ?.mapValues { it.value ?: "" }
                .orEmpty(),
            sendCreds = sendCredentials,
        )
    }

    /**
     * These values match the Cast MediaMetadata constants MEDIA_TYPE_GENERIC, MOVIE, TV_SHOW and
     * MUSIC_TRACK, which is why the result is passed straight to the MediaMetadata constructor.
     */
    private fun GoogleCastMediaType.toCastMediaTypeId(): Int =
        when (this) {
            GoogleCastMediaType.Generic -> 0
            GoogleCastMediaType.Movie -> 1
            GoogleCastMediaType.TvShow -> 2
            GoogleCastMediaType.MusicTrack -> 3
        }
}
