// Stand-in for the video player SDK's shared configuration object.
package videoplayer

class VideoKit {
    var scriptUrl: String? = null
    var stylesheetUrl: String? = null
    var authToken: String? = null

    /** The GFK measurement setting: tracking.DisabledLabels or a production/preproduction config. */
    var playoutConfiguration: Any? = null

    var showDebugLabels = false

    companion object {
        @Volatile
        @JvmStatic
        var instance: VideoKit? = null
    }
}
