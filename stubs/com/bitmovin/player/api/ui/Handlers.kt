// Stand-in for the video player SDK's fullscreen and picture-in-picture handlers: the app's code that changes the window when the view asks.
package com.bitmovin.player.api.ui

interface FullscreenHandler {
    val isFullscreen: Boolean
    fun onFullscreenRequested()
    fun onFullscreenExitRequested()
}

interface PictureInPictureHandler
