// Stand-in for the video player SDK's track type: what kind of media a track carries.
package com.bitmovin.player.api.media

enum class TrackType { Audio, Video, Text }
