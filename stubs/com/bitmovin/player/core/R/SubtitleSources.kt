// Stand-in for the video player SDK's internal side-loaded subtitle parts: the factory interface its subtitle media sources are made through, and a subtitle track as a request (its URI) and a media3 Format.
package com.bitmovin.player.core.R

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.extractor.text.SubtitleParser
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.media.MimeTypeResolver

internal interface SubtitleMediaSourceFactoryApi {
    fun createSubtitleMediaSources(
        tracks: List<SubtitleTrack>,
        dataSourceFactory: DataSource.Factory,
        subtitleParserFactory: SubtitleParser.Factory,
        configure: MediaSource.Factory.() -> Unit,
    ): List<Pair<Format, MediaSource>>
}

internal class SubtitleTrackSource(val uri: Uri, private val track: SubtitleTrack) {
    /** The track's Format; null when its MIME type is neither given nor named by the file's extension. */
    fun toFormat(): Format? {
        val mimeType = track.mimeType ?: MimeTypeResolver.resolve(track.url) ?: return null
        var selectionFlags = 0
        if (track.isDefault) selectionFlags = selectionFlags or C.SELECTION_FLAG_DEFAULT
        if (track.isForced) selectionFlags = selectionFlags or C.SELECTION_FLAG_FORCED
        return Format.Builder()
            .setId(track.id)
            .setSampleMimeType(mimeType)
            .setLanguage(track.language)
            .setLabel(track.label)
            .setSelectionFlags(selectionFlags)
            .build()
    }
}

/** The track as a request; null without a URL. */
internal fun SubtitleTrack.toTrackSource(): SubtitleTrackSource? = url?.let { SubtitleTrackSource(Uri.parse(it), this) }
