/*
 * Sets and clears the system properties that point the app's episode API and live stream at the
 * local sample server. It finds the player by walking the view tree from the window's root view.
 * describe turns the player's source URL, type, loading state and playing flag into one printable
 * line.
 */
package at.orf.kids

import android.view.View
import android.view.ViewGroup
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player

/** The player on the screen, found in the activity's views as on a device; and where the sample streams are. */
internal object PlaybackSupport {

    /** Points the episode API and the live stream at the sample server ([baseUrl]); [liveManifest] names the live stream's file. */
    fun serveStreams(baseUrl: String, liveManifest: String = "live/manifest.mpd") {
        System.setProperty("kids.episodeApiUrl", "$baseUrl/tvthek/{version}/")
        System.setProperty("kids.liveStreamUrl", "$baseUrl/media/$liveManifest")
    }

    fun stopServingStreams() {
        System.clearProperty("kids.episodeApiUrl")
        System.clearProperty("kids.liveStreamUrl")
    }

    /** The player view in [host]'s window, if one is shown. */
    fun playerView(host: View): PlayerView? = find(host.rootView)

    fun player(host: View): Player? = playerView(host)?.player

    private fun find(view: View): PlayerView? {
        if (view is PlayerView) return view
        // Depth-first: the first PlayerView in child order wins, and a null from one subtree moves
        // the search on to the next child.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }

    /** One line on the player: its source, the source's state, and whether it plays. */
    fun describe(player: Player?): String =
        if (player == null) "no player"
        else "source ${player.source?.config?.url} (${player.source?.config?.type}), ${player.source?.loadingState}, " +
            (if (player.isPlaying) "playing" else "not playing")
}
