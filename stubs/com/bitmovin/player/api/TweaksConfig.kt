// Stand-in for the video player SDK's TweaksConfig, DeviceDescription and ForceReuseVideoCodecReason: fine-tuning values, only kept.
package com.bitmovin.player.api

sealed class DeviceDescription {
    class DeviceName(val name: String) : DeviceDescription()
    class ModelName(val name: String) : DeviceDescription()
}

enum class ForceReuseVideoCodecReason { ColorInfoMismatch, MaxInputSizeExceeded, MaxResolutionExceeded }

class TweaksConfig(
    val timeChangedInterval: Double = 0.2,
    val bandwidthEstimateWeightLimit: Int = 2000,
    val languagePropertyNormalization: Boolean = true,
    val localDynamicDashWindowUpdateInterval: Double? = null,
    val useFiletypeExtractorFallbackForHls: Boolean = false,
    val useDrmSessionForClearPeriods: Boolean = false,
    val useDrmSessionForClearSources: Boolean = false,
    val shouldApplyTtmlRegionWorkaround: Boolean = true,
    val devicesThatRequireSurfaceWorkaround: List<DeviceDescription> = emptyList(),
    val enableImageMediaPlaylistThumbnailParsingForLive: Boolean = false,
    val enableExoPlayerDebugLogging: Boolean = false,
    val discardAdsWhileCasting: Boolean = false,
    val preferSoftwareDecodingForAds: Boolean = false,
    val preferSoftwareDecoding: Boolean = false,
    val allowChunklessPreparationForHls: Boolean = false,
    val allowChunklessPreparationForHlsStreamingAds: Boolean = true,
    val enableFrameAboutToBeRenderedEvent: Boolean = false,
    val minForwardBufferLevelForQualityIncrease: Double? = null,
    val enableMainContentDecodingDuringAds: Boolean = true,
    val enableMainContentVideoCodecInitializationFallback: Boolean = true,
    val enableMainContentAudioCodecInitializationFallback: Boolean = true,
    val enableAdContentVideoCodecInitializationFallback: Boolean = true,
    val enableAdContentAudioCodecInitializationFallback: Boolean = true,
    val assumeEmsgMetadataForHlsChunklessPreparations: Boolean = false,
    val forceReuseVideoCodecReasons: Set<ForceReuseVideoCodecReason> = emptySet(),
    val releasePlayerTimeout: Double? = null,
    val detachSurfaceTimeout: Double? = null,
    val disableAudioTracksWhileInBackground: Boolean = false,
    val httpStatusCodesToTryFallback: List<Int>? = null,
    val reuseAdsLoaderAcrossImaAds: Boolean = false,
)
