// Stand-in for the video player SDK's RemoteControlConfig: how a cast receiver would be styled; only kept.
package com.bitmovin.player.api.casting

class RemoteControlConfig(
    val receiverStylesheetUrl: String? = null,
    val customReceiverConfig: Map<String, String> = emptyMap(),
    val sendManifestRequestsWithCredentials: Boolean = false,
    val sendSegmentRequestsWithCredentials: Boolean = false,
    val sendDrmLicenseRequestsWithCredentials: Boolean = false,
    val onConfigureMediaInfo: OnConfigureMediaInfoCallback? = null,
)
