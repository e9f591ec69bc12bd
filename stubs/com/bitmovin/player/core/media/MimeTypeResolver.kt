// Stand-in for the video player SDK's MIME type helper: the subtitle MIME type that a file's extension names.
package com.bitmovin.player.core.media

object MimeTypeResolver {
    /** The MIME type of a subtitle file by its extension; null for an unknown one. */
    @JvmStatic
    fun resolve(url: String?): String? =
        when (url?.substringBefore('?')?.substringBefore('#')?.substringAfterLast('.', "")?.lowercase()) {
            "vtt" -> "text/vtt"
            "srt" -> "application/x-subrip"
            "ttml", "dfxp", "xml" -> "application/ttml+xml"
            else -> null
        }
}
