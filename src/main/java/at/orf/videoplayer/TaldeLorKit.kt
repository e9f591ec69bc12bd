/*
 * Mutable holder for the web player's setup; every field stays null until it is set.
 */
package at.orf.videoplayer

import app.player.PlayerEnvironment

/**
 * The web player's shared setup: where its script and style come from, extra config handed to it,
 * and the environment it reports playback to.
 */
class TaldeLorKit {
    var scriptUrl: String? = null
    var styleUrl: String? = null
    var extraConfig: String? = null
    var environment: PlayerEnvironment? = null

    /**
     * A plain nullable property; nothing in this class creates it, so readers must handle null.
     */
    companion object {
        /** The kit in use; the first caller creates it and later callers reuse it. */
        @JvmStatic
        var instance: TaldeLorKit? = null
    }
}
