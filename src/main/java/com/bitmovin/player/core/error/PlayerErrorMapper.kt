/*
 * Maps Media3 PlaybackException error codes to the player's PlayerErrorCode and SourceErrorCode
 * values, and builds a diagnostic details map from an exception, a codec and a format. The object
 * holds no state: its public functions delegate to private mapping functions, and any code without
 * a specific match becomes General. It also offers two extension helpers, one that looks up the
 * source id behind a failing media period and one that flattens a decoder's chain of fallback
 * initialization errors.
 */
package com.bitmovin.player.core.error

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.core.exoplayer.getSourceIdForMediaPeriod

object PlayerErrorMapper {
    /**
     * Builds a details map for an error report from the exception, the decoder in use and the
     * selected format; either of the last two may be null.
     */
    fun toErrorDetails(
        error: Exception,
        codecInfo: MediaCodecInfo?,
        selectedFormat: Format?,
    ): Map<String, Any?> =
        buildErrorDetails(
            error = error,
            codecInfo = codecInfo,
            selectedFormat = selectedFormat,
        )

    fun toSourceErrorCode(error: PlaybackException): SourceErrorCode = mapSourceErrorCode(error)

    fun toPlayerErrorCode(error: PlaybackException): PlayerErrorCode = mapPlayerErrorCode((error))

    /**
     * Returns null when the exception carries no media period id; otherwise it looks up that
     * period's source id in the given timeline.
     */
    fun ExoPlaybackException.mediaUrl(timeline: Timeline): String? =
        mediaPeriodId?.let { timeline.getSourceIdForMediaPeriod(it) }

    // The exception itself followed by its chain of fallback decoder initialization exceptions
    val DecoderInitializationException.causes: List<DecoderInitializationException>
        get() = generateSequence(this) { it.fallbackDecoderInitializationException }.toList()

    private fun buildErrorDetails(
        error: Exception,
        codecInfo: MediaCodecInfo?,
        selectedFormat: Format?,
    ): Map<String, Any?> {
        // Every codec key is null when codecInfo is null, but type is then audio, since only a
        // video MIME type yields video; a null selectedFormat likewise leaves every quality entry
        // null.
        return mapOf(
            "error" to error,
            "codec_name" to codecInfo?.name,
            "type" to if (MimeTypes.isVideo(codecInfo?.mimeType)) "video" else "audio",
            "secure" to codecInfo?.secure,
            "tunneling" to codecInfo?.tunneling,
            "software" to codecInfo?.softwareOnly,
            "hardware" to codecInfo?.hardwareAccelerated,
            "quality" to mapOf(
                "name" to selectedFormat?.label,
                "bitrate" to selectedFormat?.bitrate,
                "peak_bitrate" to selectedFormat?.peakBitrate,
                "mimeType" to selectedFormat?.sampleMimeType,
            ),
        )
    }

    /**
     * Unmatched codes, including all I/O, DRM and parsing codes, map to PlayerErrorCode.General;
     * those codes get specific values only from mapSourceErrorCode.
     */
    private fun mapPlayerErrorCode(error: PlaybackException): PlayerErrorCode {
        return when (error.errorCode) {
            // AudioTrack initialization or write failure [5001, 5002]
            PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED -> PlayerErrorCode.DecoderGeneral
            PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED -> PlayerErrorCode.DecoderGeneral

            // Decoding of media samples failed [4003].
            PlaybackException.ERROR_CODE_DECODING_FAILED -> PlayerErrorCode.DecodingFailed
            // The media exceeds the decoder's capabilities [4004]
            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES ->
                PlayerErrorCode.DecodingExceedsCapabilities
            // The decoder does not support the format [4005].
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> PlayerErrorCode.DecodingUnsupported
            // A decoder failed to be instantiated [4001] or queried [4002],
            // or an operation timed out [1003]
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> PlayerErrorCode.DecoderInitialization
            // A failed decoder query maps to DecoderGeneral, not DecoderInitialization, unlike a
            // failed init.
            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> PlayerErrorCode.DecoderGeneral
            // Timeouts get a specific code only on the player side; mapSourceErrorCode sends them
            // to General.
            PlaybackException.ERROR_CODE_TIMEOUT -> PlayerErrorCode.Timeout

            else -> PlayerErrorCode.General
        }
    }

    /**
     * Only DRM and I/O codes get specific source codes; parsing and all other codes end in
     * SourceErrorCode.General.
     */
    private fun mapSourceErrorCode(error: PlaybackException): SourceErrorCode {
        return when (error.errorCode) {
            // The device was revoked or the DRM license expired [6007, 6008].
            PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED,
            PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED,
            -> SourceErrorCode.DrmKeyExpired
            // The DRM scheme is not supported [6001].
            PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED -> SourceErrorCode.DrmUnsupported
            // Generic DRM error [6003]
            PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR -> SourceErrorCode.DrmGeneral
            // A failure occurred during provisioning or license acquisition [6002, 6004].
            PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED,
            PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED,
            -> SourceErrorCode.DrmRequestFailed

            // Unspecified DRM error, disallowed operation or DRM system error [6000, 6005, 6006].
            PlaybackException.ERROR_CODE_DRM_UNSPECIFIED,
            PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION,
            PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR,
            -> SourceErrorCode.DrmGeneral

            // A network or I/O error occurred [2000, 2001, 2002, 2003, 2004, 2005, 2006, 2007, 2008].
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> SourceErrorCode.HttpStatusCode
            // Unspecified I/O maps to Io, the same as the grouped I/O cases below.
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED -> SourceErrorCode.Io
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> SourceErrorCode.ConnectionFailed
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> SourceErrorCode.ConnectionTimeout
            // Content-type, missing-file, permission and read-range failures all collapse to Io,
            // so callers cannot tell them apart by code.
            PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE,
            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND, PlaybackException.ERROR_CODE_IO_NO_PERMISSION,
            PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE,
            -> SourceErrorCode.Io

            // Cleartext traffic blocked by the platform's network security policy gets its own
            // code.
            PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED -> SourceErrorCode.ClearTextConnection

            // Malformed container [3001] or manifest [3002].
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED,
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED,
            -> SourceErrorCode.General

            // Unsupported manifest [3004].
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED -> SourceErrorCode.General

            // Unsupported container [3003]
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED -> SourceErrorCode.General

            else -> SourceErrorCode.General
        }
    }
}
