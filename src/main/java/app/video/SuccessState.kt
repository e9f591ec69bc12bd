/*
 * Video UI state for a loaded video, carrying its favourite state and its Chromecast and expiry
 * flags.
 */
package app.video

import app.content.Video2
import app.ui.items.ShowFavoriteUi

data class SuccessState(
    val video: Video2,
    val favoriteState: ShowFavoriteUi,
    val enableChromecast: Boolean,
    val indicateVideoExpiringSoon: Boolean,
) : VideoUiState {

    /**
     * Folds each part in as 31 * result + hash, with false's fixed hash 1237 in third place.
     * equals still compares only the four properties, so equal states keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = video.hashCode()
        result = 31 * result + favoriteState.hashCode()
        // the share button is always disabled
        result = 31 * result + false.hashCode()
        result = 31 * result + enableChromecast.hashCode()
        result = 31 * result + indicateVideoExpiringSoon.hashCode()
        return result
    }

    override fun toString(): String =
        "Success(video=$video, favoriteState=$favoriteState, enableShareButton=false, " +
            "enableChromecast=$enableChromecast, indicateVideoExpiringSoon=$indicateVideoExpiringSoon)"
}
