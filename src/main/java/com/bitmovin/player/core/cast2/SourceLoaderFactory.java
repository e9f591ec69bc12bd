/*
 * Creates SourceLoader objects from a cast context provider and a SessionEventSource provider.
 * Each get() resolves both, casts them and builds a new loader through the static create overload.
 */
package com.bitmovin.player.core.cast2;

public final class SourceLoaderFactory implements L8.b_2 {
    private final w9.a_2 castContextProvider;
    private final w9.a_2 eventSourceProvider;

    public static SourceLoaderFactory create(w9.a_2 castContextProvider, w9.a_2 eventSourceProvider) {
        return new SourceLoaderFactory(castContextProvider, eventSourceProvider);
    }

    public static SourceLoader create(A6.b_2 castContext, SessionEventSource sessionEventSource) {
        return new SourceLoader(castContext, sessionEventSource);
    }

    @Override
    public SourceLoader get() {
        // SessionEventSource is the type that CastSessionFactory builds, so it must be resolvable
        // here.
        return create((A6.b_2) this.castContextProvider.get(), (SessionEventSource) this.eventSourceProvider.get());
    }

    public SourceLoaderFactory(w9.a_2 castContextProvider, w9.a_2 eventSourceProvider) {
        this.castContextProvider = castContextProvider;
        this.eventSourceProvider = eventSourceProvider;
    }
}
