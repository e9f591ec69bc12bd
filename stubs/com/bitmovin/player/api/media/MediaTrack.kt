// Stand-in for the video player SDK's media track base and track role: plain values describing a track.
package com.bitmovin.player.api.media

data class MediaTrackRole(val schemeIdUri: String, val value: String? = null, val id: String? = null)

abstract class MediaTrack(
    val url: String?,
    val label: String?,
    val id: String,
    val isDefault: Boolean,
    val language: String?,
    val roles: List<MediaTrackRole>,
)
