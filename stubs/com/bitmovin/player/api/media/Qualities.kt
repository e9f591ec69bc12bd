// Stand-in for the video player SDK's media qualities: plain values describing an audio or video rendition.
package com.bitmovin.player.api.media

interface Quality {
    val id: String
    val label: String?
    val bitrate: Int
    val codec: String?
}
