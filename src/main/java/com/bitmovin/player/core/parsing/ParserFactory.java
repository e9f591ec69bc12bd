/*
 * Creates WebVttThumbnailParser objects from a single provider of a media3 WebvttParser, building
 * a new parser on each get().
 */
package com.bitmovin.player.core.parsing;

import androidx.media3.extractor.text.webvtt.WebvttParser;

public final class ParserFactory implements L8.b_2 {
    private final w9.a_2 selectorProvider;

    public static ParserFactory create(w9.a_2 selectorProvider) {
        return new ParserFactory(selectorProvider);
    }

    public static WebVttThumbnailParser create(WebvttParser selector) {
        return new WebVttThumbnailParser(selector);
    }

    @Override
    public WebVttThumbnailParser get() {
        // The provider's result is cast to WebvttParser before it is passed on.
        return create((WebvttParser) this.selectorProvider.get());
    }

    public ParserFactory(w9.a_2 selectorProvider) {
        this.selectorProvider = selectorProvider;
    }
}
