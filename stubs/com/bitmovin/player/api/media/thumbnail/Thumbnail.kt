// Stand-in for the video player SDK's Thumbnail: one seek preview image (times in seconds, the region of a sprite in pixels, -1 when unset).
package com.bitmovin.player.api.media.thumbnail

import android.net.Uri

data class Thumbnail(
    val start: Double,
    val end: Double,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
    val uri: Uri,
    val text: String,
)
