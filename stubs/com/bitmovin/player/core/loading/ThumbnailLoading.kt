// Stand-in for the player SDK's resource loading parts that the thumbnail track loader uses.
package com.bitmovin.player.core.loading

import com.bitmovin.player.api.event.SourceEvent

/** Loads the bytes behind a URL. */
interface ResourceLoader {
    suspend fun load(url: String): LoadResult
}

sealed class LoadResult {
    class Success(val bytes: ByteArray) : LoadResult()

    /** The load failed; [error] is the event to report. */
    class Failure(val error: SourceEvent) : LoadResult()
}

sealed class ThumbnailSource {
    class ThumbnailTrack(val url: String) : ThumbnailSource()
}

sealed class ThumbnailResult {
    /** The thumbnails parsed from one track. */
    class ThumbnailsLoaded(val thumbnails: List<*>) : ThumbnailResult()
}
