// Stand-in for the video player SDK's ThumbnailTrack: the URL of the seek preview images' description.
package com.bitmovin.player.api.media.thumbnail

import java.util.UUID

class ThumbnailTrack(val url: String, val id: String = UUID.randomUUID().toString())
