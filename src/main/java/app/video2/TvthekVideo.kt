/*
 * A VideoSource identified by id, which VideoSourceCoroutine passes to loadEpisode.
 */
package app.video2

data class TvthekVideo(
    val id: String,
) : VideoSource
