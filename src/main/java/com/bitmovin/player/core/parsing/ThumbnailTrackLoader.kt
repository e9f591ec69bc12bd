/*
 * Loads a thumbnail track's bytes from its url and parses them into a list holding a single
 * ThumbnailsLoaded. It returns an empty list instead of throwing when loading fails or parsing
 * throws an IOException or IllegalArgumentException. Load errors go to the deficiency service
 * unchanged. Parse errors go through reportFailure, which logs them and emits a source warning.
 */
package com.bitmovin.player.core.parsing

import androidx.media3.common.ParserException
import androidx.media3.extractor.text.SubtitleDecoderException
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.deficiency.DeficiencyService
import com.bitmovin.player.core.loading.LoadResult
import com.bitmovin.player.core.loading.ResourceLoader
import com.bitmovin.player.core.loading.ThumbnailResult.ThumbnailsLoaded
import com.bitmovin.player.core.loading.ThumbnailSource.ThumbnailTrack
import java.io.IOException

internal class ThumbnailTrackLoader(
    private val loader: ResourceLoader,
    private val webVttThumbnailParser: BytesParser,
    private val deficiencyService: DeficiencyService,
) {
    suspend fun loadThumbnails(track: ThumbnailTrack): List<ThumbnailsLoaded> {
        return when (val payload = loader.load(track.url)) {
            is LoadResult.Success -> {
                // Only these two exception types become warnings; any other exception from the
                // parser reaches the caller.
                try {
                    listOf(
                        ThumbnailsLoaded(
                            webVttThumbnailParser.parseThumbnails(
                                payload.bytes,
                                track.url,
                            ),
                        ),
                    )
                } catch (e: IOException) {
                    reportFailure(e)
                    emptyList()
                } catch (e: IllegalArgumentException) {
                    reportFailure(e)
                    emptyList()
                }
            }

            is LoadResult.Failure -> {
                // The loader's own error is emitted as it is, without logging here.
                deficiencyService.emit(payload.error)
                emptyList()
            }
        }
    }

    private fun reportFailure(e: Exception) {
        // The warning is chosen by the cause, not by the caught exception. An IOException wrapping
        // a SubtitleDecoderException gives UnsupportedCodecOrFormat with the cause's message. An
        // exception with any other cause, or with none, gives ThumbnailLoadingFailed.
        val error = e.cause
        val warningEvent = if (error is SubtitleDecoderException || error is ParserException) {
            ParserLog.getLogger().warn(e, "Could not parse thumbnail track")
            SourceEvent.Warning(
                SourceWarningCode.UnsupportedCodecOrFormat,
                "Could not parse thumbnail track: ${error.message}",
            )
        } else {
            ParserLog.getLogger().warn(e, "Could not load thumbnail track")
            SourceEvent.Warning(
                SourceWarningCode.ThumbnailLoadingFailed,
                "Could not load thumbnail track",
            )
        }

        deficiencyService.emit(warningEvent)
    }
}
