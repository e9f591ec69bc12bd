package app.livescreen

import app.content.Video
import hashing.ListHashing
import util.SharedHelpers

/**
 * Success state with video data loaded
 */
class Success(
    val video: Video,
    val enableChromecast: Boolean,
) : UiState {
    /**
     * Equality uses only video and enableChromecast.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Success) return false
        if (video != other.video) return false
        return enableChromecast == other.enableChromecast
    }

    /**
     * Stays consistent with equals, because the fixed false adds the same amount to every
     * instance.
     */
    override fun hashCode(): Int {
        // The share button is always disabled, so its hash is fixed to false
        val result = ListHashing.mix(video.hashCode() * 31, 31, false)
        return enableChromecast.hashCode() + result
    }

    /**
     * The fixed share flag appears in the text although it is not a field.
     */
    override fun toString(): String =
        SharedHelpers.appendTail(
            StringBuilder("Success(video=").append(video)
                .append(", enableShareButton=false, enableChromecast="),
            enableChromecast,
            ")",
        )
}
