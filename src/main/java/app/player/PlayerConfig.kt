package app.player

import app.video2.VideoSource

/** What the video screen's player is set up with: its source, and whether it may go fullscreen. */
class PlayerConfig(val source: VideoSource, val isFullscreenEnabled: Boolean)
