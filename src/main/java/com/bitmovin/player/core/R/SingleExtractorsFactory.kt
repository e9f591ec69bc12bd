/*
 * Supplies one prebuilt extractor to anything expecting an ExtractorsFactory, so the media source
 * uses it without format sniffing.
 */
package com.bitmovin.player.core.R

import android.net.Uri
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser

/**
 * An [ExtractorsFactory] implementation that always returns given extractor instance.
 */
internal class SingleExtractorsFactory(private val extractor: Extractor) : ExtractorsFactory {
    /**
     * The same instance is returned on every call, so anything that asks twice gets the same
     * object.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf(extractor)
    }

    /**
     * The URI and response headers are ignored; the result matches the no-argument variant.
     */
    override fun createExtractors(
        uri: Uri,
        responseHeaders: MutableMap<String, List<String>>,
    ): Array<Extractor> {
        return createExtractors()
    }

    @Deprecated("Deprecated in Java")
    override fun experimentalSetTextTrackTranscodingEnabled(
        textTrackTranscodingEnabled: Boolean,
    ): ExtractorsFactory {
        return this
    }

    /**
     * Like the transcoding setter above, this returns itself without applying the value, so the
     * extractor keeps the parser it was built with.
     */
    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): ExtractorsFactory {
        return this
    }
}
