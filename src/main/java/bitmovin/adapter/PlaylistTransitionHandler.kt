/*
 * Passes playlist transition events, payload included, to the adapter's onPlaylistTransition for
 * handling.
 */
package bitmovin.adapter

import com.bitmovin.player.api.event.PlayerEvent

class PlaylistTransitionHandler(private val adapter: BitmovinPlayerAdapter) : (PlayerEvent.PlaylistTransition) -> Unit {
    override fun invoke(e: PlayerEvent.PlaylistTransition) = adapter.onPlaylistTransition(e)
}
