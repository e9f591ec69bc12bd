/*
 * Compact video record with optional top line, title, duration and image; toString labels it
 * Video, as VideoItem does.
 */
package app.ui.items

import kotlin.time.Duration

data class VideoSummary(val sophoraId: String, val topLine: String?, val title: String?, val duration: Duration?, val imageUrl: ImageVariantUrl?) {
    override fun toString(): String =
        "Video(sophoraId=$sophoraId, topLine=$topLine, title=$title, duration=$duration, imageUrl=$imageUrl)"
}
