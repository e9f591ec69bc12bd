/*
 * Decorates a subtitle parser factory. For a format whose m equals "application/ttml+xml", it
 * builds a TtmlSubtitleParser with the workaround callback, reports the format as supported and
 * returns cue replacement behavior 1. Every other format, and every j_2 member not overridden
 * here, goes to the wrapped factory through delegation.
 */
package com.bitmovin.player.core.subtitle

import U2.j_2
import U2.l
import com.bitmovin.player.core.ttml.TtmlSubtitleParser
import e2.m
import e2.q_2

internal class TtmlAwareSubtitleParserFactory(
    private val subtitleParserFactory: j_2,
    private val shouldApplyTtmlRegionWorkaround: () -> Boolean,
) : j_2 by subtitleParserFactory {

    /**
     * A new TtmlSubtitleParser is built on each call. The workaround lambda is passed along as a
     * function rather than evaluated here, so its value is not fixed at this point.
     */
    override fun create(format: q_2): l = when (format.m) {
        "application/ttml+xml" ->
            TtmlSubtitleParser(shouldApplyTtmlRegionWorkaround)
        else -> subtitleParserFactory.create(format)
    }

    override fun getCueReplacementBehavior(format: q_2) = when (format.m) {
        "application/ttml+xml" -> 1
        else -> subtitleParserFactory.getCueReplacementBehavior(format)
    }

    override fun supportsFormat(format: q_2) = when (format.m) {
        "application/ttml+xml" -> true
        else -> subtitleParserFactory.supportsFormat(format)
    }
}
