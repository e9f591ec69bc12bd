/*
 * Parses a whole WebVTT byte array, collecting every cue group, and maps each group to a
 * thumbnail, dropping groups with blank text.
 */
package com.bitmovin.player.core.parsing

import androidx.media3.extractor.text.SubtitleDecoderException
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.WebvttParser
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.subtitle.CueCollector
import java.io.IOException

internal class WebVttThumbnailParser(
    private val webVttDecoder: WebvttParser,
) : BytesParser {

    override fun parseThumbnails(byteArray: ByteArray, uri: String): List<Thumbnail> {
        return try {
            CueCollector.collect {
                webVttDecoder.parse(
                    byteArray,
                    0,
                    byteArray.size,
                    SubtitleParser.OutputOptions.allCues(),
                    it,
                )
            }.mapNotNull { cue -> ThumbnailUtils.createThumbnail(cue, uri) }
        } catch (e: SubtitleDecoderException) {
            // Keeping the decoder error as the cause lets ThumbnailTrackLoader report it as an
            // unsupported format.
            throw IOException(e)
        }
    }
}
