// Stand-in for the video player SDK's DRM configs: the licence server URL and the DRM system's id; no licence is fetched.
package com.bitmovin.player.api.drm

import java.util.UUID

open class DrmConfig(val licenseUrl: String?, val uuid: UUID) {
    var httpHeaders: MutableMap<String, String>? = null
}

class WidevineConfig(licenseUrl: String?) : DrmConfig(licenseUrl, WIDEVINE_UUID) {
    companion object {
        // The Widevine system id, as media3's C.WIDEVINE_UUID.
        private val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
    }
}
