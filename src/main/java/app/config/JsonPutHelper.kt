/*
 * Snapshots the player settings: current() reads VideoKit.instance once. With no kit, the UI
 * script and style are both null, and a later change of kit needs a new call.
 */
package app.config

import videoplayer.VideoKit

/**
 * The player's settings of the moment: the web UI's script and style from the video kit that the
 * loaded config set up (KidsApplication.configureVideoKit), and the analytics and cast switches.
 */
class JsonPutHelper(
    val uiJs: String?,
    val uiCss: String?,
    val analyticsEnabled: Boolean,
    val analyticsKey: String,
    val castAvailable: Boolean,
) {
    companion object {
        fun current(): JsonPutHelper {
            val kit = VideoKit.instance
            // The app's config carries no analytics licence and no cast switch: both stay off.
            return JsonPutHelper(
                uiJs = kit?.scriptUrl,
                uiCss = kit?.stylesheetUrl,
                analyticsEnabled = false,
                analyticsKey = "",
                castAvailable = false,
            )
        }
    }
}
