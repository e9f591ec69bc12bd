/*
 * Turns one timed WebVTT cue into a Thumbnail. The cue text holds an image url, optionally
 * followed by a fragment after "#" such as "xywh=0,0,160,90". Coordinates the fragment leaves out
 * stay -1. A relative image url is resolved against the track url with its last path segment
 * removed.
 */
package com.bitmovin.player.core.parsing

import android.net.Uri
import androidx.media3.extractor.text.CuesWithTiming
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.media.timeToSeconds
import com.bitmovin.player.core.media.toUri
import java.util.Locale

internal object ThumbnailUtils {

    fun createThumbnail(timedCues: CuesWithTiming, baseUri: String): Thumbnail? = buildThumbnail(timedCues, baseUri)

    /**
     * Only the path and query of a relative uri are copied onto the base, so its fragment is
     * dropped. For example, "img.jpg?s=1" on base "a/b" becomes "a/b/img.jpg?s=1".
     */
    private fun resolveUri(uri: Uri, baseUri: Uri): Uri {
        var resolvedUri = uri
        if (!resolvedUri.isAbsolute) {
            resolvedUri = baseUri.buildUpon()
                .appendEncodedPath(resolvedUri.encodedPath)
                .encodedQuery(resolvedUri.encodedQuery)
                .build()
        }
        return resolvedUri
    }

    private fun buildThumbnail(timedCues: CuesWithTiming, baseUri: String): Thumbnail? {
        // Only the first cue of the group is read, and a blank cue gives no thumbnail.
        val cue = timedCues.cues.first()
        if (cue.text.isNullOrBlank()) return null
        val newlineSeparatedCues = cue.text.toString()

        // Padded so that a cue text without a fragment yields an empty fragment
        val parts = newlineSeparatedCues.split("#", limit = 2) + listOf("")
        val fragment = parts[1]
        val imageUrl = parts[0]
        var x = -1
        var y = -1
        var w = -1
        var h = -1

        if (fragment.contains("=")) {
            val fragmentParts = fragment.split("=", limit = 2)
            val prefixes = fragmentParts[0]
            val coordinateText = fragmentParts[1]

            // Prefix letters pair with values by position, and the pairing stops at the shorter
            // list. For example, "xywh=10,20,30,40" sets all four values, while "xy=5" sets only
            // x. Non-integer values and unknown letters are skipped.
            prefixes
                .lowercase(Locale.getDefault())
                .toCharArray()
                .zip(coordinateText.split(","))
                .forEach { (prefix, valueText) ->
                    val value = valueText.toIntOrNull() ?: return@forEach
                    when (prefix) {
                        'x' -> x = value
                        'y' -> y = value
                        'w' -> w = value
                        'h' -> h = value
                    }
                }
        }

        // A base without "/" is used whole; "a/b/track.vtt" becomes "a/b". The raw cue text is
        // kept as the last argument.
        return Thumbnail(
            timedCues.startTimeUs.timeToSeconds(),
            timedCues.endTimeUs.timeToSeconds(),
            x,
            y,
            w,
            h,
            resolveUri(imageUrl.toUri(), baseUri.substringBeforeLast("/", baseUri).toUri()),
            newlineSeparatedCues,
        )
    }
}
