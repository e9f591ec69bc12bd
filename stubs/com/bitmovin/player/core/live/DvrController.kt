// Stand-in for the video player SDK's internal DVR controller as its generated factory builds it: it keeps the player wrapper it is made with.
package com.bitmovin.player.core.live

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper

internal class DvrController(val exoPlayer: ExoPlayerWrapper)
