// Stand-in for the video player SDK's HttpRequestType: what a download was for.
package com.bitmovin.player.api.network

enum class HttpRequestType {
    ManifestDash,
    ManifestHlsMaster,
    ManifestHlsVariant,
    ManifestSmooth,
    MediaProgressive,
    MediaAudio,
    MediaVideo,
    MediaSubtitles,
    MediaThumbnails,
    DrmLicenseWidevine,
    KeyHlsAes,
    Unknown,
}
