// Stand-in for the video player SDK's web UI listener: what the web UI reports to the player view about itself.
package com.bitmovin.player.ui.web.bridge

internal interface PlayerUiListener {
    fun uiReady()
    fun onUiManagerInitializationError(error: String)

    /** The player's size in the web UI, in CSS pixels. */
    fun setUiSizes(playerWidth: Double, playerHeight: Double)
    fun onUnsupportedUiVersionDetected()
}
