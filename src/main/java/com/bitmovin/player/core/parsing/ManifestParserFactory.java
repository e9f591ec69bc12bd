/*
 * Creates ThumbnailTrackLoader objects from three stored providers: a parser dependency, a
 * BytesParser and a parser config. Each get() resolves them in that order, casts them and calls
 * the static create overload, which builds a new loader every time.
 */
package com.bitmovin.player.core.parsing;

import com.bitmovin.player.core.config.ParserConfig;
import com.bitmovin.player.core.loading.ParserDependency;

public final class ManifestParserFactory implements L8.b_2 {
    private final w9.a_2 bytesParserProvider;
    private final w9.a_2 configProvider;
    private final w9.a_2 dependencyProvider;

    /**
     * The argument order is dependency, bytes parser, config. It differs from the field order, so
     * callers must follow this signature.
     */
    public static ManifestParserFactory create(w9.a_2 dependencyProvider, w9.a_2 bytesParserProvider, w9.a_2 configProvider) {
        return new ManifestParserFactory(dependencyProvider, bytesParserProvider, configProvider);
    }

    public static ThumbnailTrackLoader create(ParserDependency parserDependency, BytesParser bytesParser, ParserConfig parserConfig) {
        return new ThumbnailTrackLoader(parserDependency, bytesParser, parserConfig);
    }

    @Override
    public ThumbnailTrackLoader get() {
        // A provider that returns the wrong type throws ClassCastException here, before any loader
        // exists.
        return create((ParserDependency) this.dependencyProvider.get(), (BytesParser) this.bytesParserProvider.get(), (ParserConfig) this.configProvider.get());
    }

    public ManifestParserFactory(w9.a_2 dependencyProvider, w9.a_2 bytesParserProvider, w9.a_2 configProvider) {
        this.dependencyProvider = dependencyProvider;
        this.bytesParserProvider = bytesParserProvider;
        this.configProvider = configProvider;
    }
}
