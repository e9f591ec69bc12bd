// Stand-in for the video player SDK's DRM system names as a cast receiver (CAF) reads them.
package com.bitmovin.player.core.drm

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CafDrmSystem {
    @SerialName("widevine") Widevine,
    @SerialName("clearkey") Clearkey,
    @SerialName("playready") Playready,
}
