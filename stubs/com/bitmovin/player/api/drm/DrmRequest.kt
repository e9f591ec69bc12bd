// Stand-in for the video player SDK's DRM licence request: an HTTP request together with the DRM data it asks a licence for.
package com.bitmovin.player.api.drm

import com.bitmovin.player.api.network.HttpRequest

class DrmData(val data: ByteArray, val type: Type) {
    enum class Type { PsshBox }
}

class DrmRequest(
    val drmData: DrmData,
    url: String,
    headers: Map<String, String>,
    body: ByteArray?,
    method: String,
) : HttpRequest(url, headers, body, method)
