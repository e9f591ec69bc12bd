// Stand-in for the video player SDK's UserInterfaceApi: the player view's fullscreen and picture-in-picture, as the web UI asks and changes them.
package com.bitmovin.player.api.ui

interface UserInterfaceApi {
    val isFullscreen: Boolean
    val isPictureInPicture: Boolean
    val isPictureInPictureAvailable: Boolean

    fun enterFullscreen()
    fun exitFullscreen()
    fun enterPictureInPicture()
    fun exitPictureInPicture()
}
