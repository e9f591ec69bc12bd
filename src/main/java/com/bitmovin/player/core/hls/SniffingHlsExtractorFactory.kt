package com.bitmovin.player.core.hls

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.FileTypes
import androidx.media3.common.Format
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.hls.BundledHlsMediaChunkExtractor
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.mp4.FragmentedMp4Extractor

/**
 * Extractor factory that can choose the extractor by sniffing the chunk instead of using the
 * default selection. Fragmented MP4 extractors from either path get fragmentedMp4Flags applied.
 */
internal class SniffingHlsExtractorFactory(
    private val fragmentedMp4Flags: Int,
    private val useSniffing: Boolean,
) : DefaultHlsExtractorFactory() {
    /**
     * Determines the most suitable [Extractor] based on the repeated invocation of available extractors.
     *
     * The inferred file types are tried first, followed by [DEFAULT_EXTRACTOR_ORDER].
     *
     * @param uri The URI from where the HLS media is requested.
     * @param format The format of the media.
     * @param muxedCaptionFormats List of muxed caption [Format]s containing close-caption and/or in-band metadata, or
     * null if there aren't any.
     * @param timestampAdjuster Adjusts sample timestamps.
     * @param responseHeaders The headers attached to the response. Empty map if no headers were received.
     * @param extractorInput The extractor input for sniffing.
     * @throws NullPointerException when no extractor is sniffed and none matches the inferred file type.
     */
    fun createExtractorBySniffing(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        extractorInput: ExtractorInput,
    ): BundledHlsMediaChunkExtractor {
        val inferredFileTypeFromMimeType = FileTypes.inferFileTypeFromMimeType(format.sampleMimeType)
        val inferredFileTypeFromHeaders = FileTypes.inferFileTypeFromResponseHeaders(responseHeaders)
        val inferredFileTypeFromUri = FileTypes.inferFileTypeFromUri(uri)
        // Try order: mime type, response headers and URI hints first, then the default order.
        // Invalid types and duplicates are dropped, so each type is sniffed only once.
        val fileTypes = buildList {
            addFileType(inferredFileTypeFromMimeType)
            addFileType(inferredFileTypeFromHeaders)
            addFileType(inferredFileTypeFromUri)
            DefaultHlsExtractorFactory.DEFAULT_EXTRACTOR_ORDER.forEach { addFileType(it) }
        }.distinct()
        // The fallback order differs from the try order: mime type, then URI, then headers, else
        // TS. For example, if the headers say MP4 and the URI says TS, the fallback is TS.
        val inferredFileType = listOf(inferredFileTypeFromMimeType, inferredFileTypeFromUri, inferredFileTypeFromHeaders)
            .firstOrNull { it != C.INDEX_UNSET } ?: FileTypes.TS
        // Peeking must start at the beginning of the chunk before the first sniff.
        extractorInput.resetPeekPosition()

        var inferredExtractor: Extractor? = null

        // Every candidate is created in order, and the first one whose sniff recognises the input
        // wins. A null extractor from createExtractorByFileType throws here.
        fileTypes.forEach { fileType ->
            createExtractorByFileType(
                fileType,
                format,
                muxedCaptionFormats,
                timestampAdjuster,
            )!!.also { extractor ->
                if (DefaultHlsExtractorFactory.sniffQuietly(extractor, extractorInput)) {
                    return BundledHlsMediaChunkExtractor(
                        extractor,
                        format,
                        timestampAdjuster,
                    )
                }

                // This extractor failed its sniff, but it is still kept as the fallback for the
                // inferred type.
                if (fileType == inferredFileType) {
                    inferredExtractor = extractor
                }
            }
        }
        // No candidate matched, so the extractor for inferredFileType is used without a successful
        // sniff.
        return BundledHlsMediaChunkExtractor(
            inferredExtractor!!,
            format,
            timestampAdjuster,
        )
    }

    override fun createExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        sniffingExtractorInput: ExtractorInput,
        playerId: PlayerId,
    ): BundledHlsMediaChunkExtractor {
        val result = if (useSniffing) {
            createExtractorBySniffing(
                uri = uri,
                format = format,
                muxedCaptionFormats = muxedCaptionFormats,
                timestampAdjuster = timestampAdjuster,
                responseHeaders = responseHeaders,
                extractorInput = sniffingExtractorInput,
            )
        } else {
            super.createExtractor(
                uri,
                format,
                muxedCaptionFormats,
                timestampAdjuster,
                responseHeaders,
                sniffingExtractorInput,
                playerId
            )
        }

        // Flags are applied after creation so both paths get them. The wrapper is rebuilt around
        // the replaced extractor, keeping the original format and timestamp adjuster.
        if (result.extractor is FragmentedMp4Extractor) {
            val extractorWithFlags = (result.extractor as FragmentedMp4Extractor).applyFlags(fragmentedMp4Flags)
            return BundledHlsMediaChunkExtractor(
                extractorWithFlags,
                result.multivariantPlaylistFormat,
                result.timestampAdjuster
            )
        }

        return result
    }

    /**
     * Skips invalid file types and ones already in the list.
     */
    private fun MutableList<Int>.addFileType(fileType: Int) {
        DefaultHlsExtractorFactory.addFileTypeIfValidAndNotPresent(fileType, this)
    }
}
