// Stand-in for the video player SDK's media type of a buffer.
package com.bitmovin.player.api.media

enum class MediaType { Audio, Video }
