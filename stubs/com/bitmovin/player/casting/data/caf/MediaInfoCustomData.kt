// Stand-in for the video player SDK's cast custom data: the DRM, metadata and request options a cast receiver is sent with a media item; plain values.
package com.bitmovin.player.casting.data.caf

import com.bitmovin.player.core.drm.CafDrmSystem
import com.bitmovin.player.core.serializers.CafSourceOptionsSerializer
import kotlinx.serialization.Serializable

@Serializable
class CafDrmConfig(
    val system: CafDrmSystem,
    val licenseServerUrl: String,
    val httpHeaders: Map<String, String>,
    val sendCreds: Boolean,
)

@Serializable
class MediaInfoCustomData(
    val cafDrmConfig: CafDrmConfig?,
    val metadata: Map<String, String>?,
    @Serializable(with = CafSourceOptionsSerializer::class) val castOptions: CafSourceOptions,
)
