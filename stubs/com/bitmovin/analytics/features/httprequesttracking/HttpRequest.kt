// Stand-in for the analytics SDK's record of one HTTP request the player made, and the kinds of request.
package com.bitmovin.analytics.features.httprequesttracking

enum class HttpRequestType {
    DRM_LICENSE_WIDEVINE,
    MEDIA_THUMBNAILS,
    MANIFEST_HLS_MASTER,
    MANIFEST_HLS_VARIANT,
    MANIFEST_SMOOTH,
    MANIFEST_DASH,
    MEDIA_VIDEO,
    MEDIA_AUDIO,
    MEDIA_PROGRESSIVE,
    MEDIA_SUBTITLES,
    KEY_HLS_AES,
    UNKNOWN,
}

data class HttpRequest(
    val timestamp: Long,
    val type: HttpRequestType,
    val url: String?,
    val lastRedirectLocation: String?,
    val httpStatus: Int,
    val downloadTime: Long,
    val timeToFirstByte: Long?,
    val size: Long?,
    val success: Boolean,
)
