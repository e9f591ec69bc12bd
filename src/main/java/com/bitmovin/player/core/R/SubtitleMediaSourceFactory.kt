/*
 * Turns side-loaded subtitle tracks into progressive media sources, pairing each with its Format.
 * Tracks that are not text or have no URL are dropped silently. Tracks whose format cannot be
 * built or is rejected by the player or the parser factory produce an UnsupportedCodecOrFormat
 * warning. Each remaining track gets a factory with a single subtitle extractor, the caller's
 * configure block is applied, and the source is created from the track URI.
 */
package com.bitmovin.player.core.R

import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.text.SubtitleParser
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.media.TrackType
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.deficiency.DeficiencyService

internal class SubtitleMediaSourceFactory(
    private val deficiencyService: DeficiencyService,
    private val exoPlayer: ExoPlayerWrapper,
) : SubtitleMediaSourceFactoryApi {

    override fun createSubtitleMediaSources(
        tracks: List<SubtitleTrack>,
        dataSourceFactory: DataSource.Factory,
        subtitleParserFactory: SubtitleParser.Factory,
        configure: MediaSource.Factory.() -> Unit,
    ): List<Pair<Format, MediaSource>> {
        return tracks.mapNotNull { track ->
            if (track.type != TrackType.Text || track.url.isNullOrEmpty()) {
                return@mapNotNull null
            }
            val trackSourceRequestConfig = track.toTrackSource()
            val format = trackSourceRequestConfig?.toFormat()
            // Format checks run in order; a null format short-circuits before either support check
            // is called.
            if (format == null ||
                !exoPlayer.isFormatSupported(format) ||
                !subtitleParserFactory.supportsFormat(format)
            ) {
                deficiencyService.emitWarning(
                    SourceWarningCode.UnsupportedCodecOrFormat,
                    track.url,
                )
                return@mapNotNull null
            }

            // The extractor parses with a parser created for this format, so no sniffing picks the
            // subtitle format.
            val subtitleExtractor = SubtitleExtractor(
                subtitleParserFactory.create(format),
                format,
            )

            val factory = ProgressiveMediaSource.Factory(dataSourceFactory, SingleExtractorsFactory(subtitleExtractor))
            // Runs the caller's configuration on the factory before any media source is created
            // from it.
            configure(factory)
            val mediaSource = factory.createMediaSource(
                MediaItem.fromUri(trackSourceRequestConfig!!.uri.toString()),
            )

            // The Format is returned with the source so callers can identify these sources by
            // format.
            format to mediaSource
        }
    }
}
